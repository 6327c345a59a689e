/*
 * Backs an attendee detail screen. It reads the attendee from the screen arguments, then loads
 * several things in the background: domain and interest tags, speaker events with their track
 * names, founded startups, the connection status with that person, and whether the viewer is that
 * attendee. Each result fills a field or list and notifies data binding. onCreate registers for
 * contact changes and onDestroy removes it. onNewArguments must have supplied an attendee before
 * anything that reads it runs.
 */
package net.zenvevik.rockit.ui.attendees;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.core.util.Lists;
import net.zenvevik.core.util.Logger;
import net.zenvevik.core.util.Strings;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Contact;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.models.Startup;
import net.zenvevik.rockit.models.Track;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.services.MessageCenterService;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.ui.AppViewModel;
import net.zenvevik.rockit.ui.speakers.EventSpeakerViewModel;
import net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel;

import rx.Subscription;

public class AttendeeDetailViewModel extends AppViewModel
    implements MessageCenterService.OnContactsChangedListener {

  /**
   * Values exposed through getConversationStatus. setupConversationStatus maps the contact's
   * status text onto them, and both "None" and "Saved" become STATUS_NONE.
   */
  public static final int STATUS_NONE = 0;
  public static final int STATUS_INVITE_SENT = 1;
  public static final int STATUS_INVITE_RECEIVED = 2;
  public static final int STATUS_ACTIVE = 3;

  private final MessageCenterService messageCenterService;
  private final ConferenceService conferenceService;
  private final UserService userService;

  private List<EventSpeakerViewModel> eventList;
  private List<ItemTagMineViewModel> myDomains;
  private List<String> interestDomains;
  /**
   * Set only from arguments or the setter. Besides switching message actions off, it makes
   * onContactsChanged report completion to the delegate.
   */
  private boolean fromSwipeFragment;
  private boolean messageActionsActivated;
  private int conversationStatus;

  private Delegate delegate;
  private Attendee attendee;
  private List<Startup> startupList;
  /**
   * The only subscription kept. It is cancelled before a new account query and again in onDestroy,
   * so a stale account result cannot change the actions flag.
   */
  private Subscription accountSubscription;

  @Inject
  public AttendeeDetailViewModel(MessageCenterService messageCenterService,
      ConferenceService conferenceService, UserService userService) {
    this.eventList = new ArrayList<>();
    this.startupList = new ArrayList<>();
    this.messageCenterService = messageCenterService;
    this.conferenceService = conferenceService;
    this.userService = userService;
  }

  @Override public void onCreate(Context context) {
    super.onCreate(context);
    // Paired with the removal in onDestroy, so the service keeps no reference to this view model
    // after the screen ends.
    messageCenterService.addContactChangedListener(this);
  }

  @Override public void onNewArguments(Bundle arguments) {
    super.onNewArguments(arguments);
    // Everything after this block reads attendee.getId(), so arguments without this key only work
    // if an earlier call already set the attendee.
    if (arguments.containsKey("ARG_ATTENDEE")) {
      attendee = arguments.getParcelable("ARG_ATTENDEE");
      //If it's a speaker I need to find the tracks, and the events so, I show all the info
      if (attendee.isSpeaker()) {
        loadTrackList();
      }
    }

    // With the key present the field is set directly, without notifying bindings; the else branch
    // goes through the notifying setter.
    if (arguments.containsKey("ARG_FROM_SWIPE_FRAGMENT")) {
      fromSwipeFragment = arguments.getBoolean("ARG_FROM_SWIPE_FRAGMENT");
      //Actions are disabled when coming from the swipe fragment
      messageActionsActivated = !fromSwipeFragment;
    } else {

      //Actions are available only if the attendee has the app and I am logged in
      if (attendee.hasApp() && userService.isLoggedIn()) {
        setMessageActionsActivated(true);
      } else {
        setMessageActionsActivated(false);
      }
    }

    // Fresh lists on every call. loadDomains clears and refills them, so bindings see the final
    // contents once BR._all fires.
    myDomains = new ArrayList<>();
    interestDomains = new ArrayList<>();

    loadDomains();
    loadContact(attendee.getId());
    // Runs after the actions decision above, and its result can only turn actions off. Viewing
    // your own profile therefore never enables messaging, whichever branch ran.
    checkIfAttendeeIsLoggedUser(attendee.getId());
    //Load start up info for founders
    loadStartupList(attendee);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (accountSubscription != null && !accountSubscription.isUnsubscribed()) {
      accountSubscription.unsubscribe();
    }

    messageCenterService.removeContactChangedListener(this);
  }

  public void loadDomains() {
    // toList gathers every emitted domain into one list, so the tags are built once from the full
    // set, not per item.
    conferenceService.getDomains().toList().subscribe(domains -> {
      myDomains.clear();
      interestDomains.clear();
      setupDomainsForAttendee(domains);
      notifyPropertyChanged(BR._all);
    }, error -> {
      if (delegate != null) {
        delegate.onApiError();
      }
    });
  }

  public void loadContact(int attendeeId) {
    messageCenterService.getContact(attendeeId)
        .subscribe(contact -> setupConversationStatus(contact), error -> Logger.e(error));
  }

  private void setupDomainsForAttendee(List<Domain> allDomains) {
    // At most one role tag is added, before the domain tags. Speaker wins over startup founder.
    if (attendee.isSpeaker()) {
      myDomains.add(new ItemTagMineViewModel(getApplicationContext(), ItemTagMineViewModel.TYPE_ROLE,
          getApplicationContext().getString(R.string.type_speaker)));
    } else if (attendee.getStartupIds() != null && attendee.getStartupIds().size() > 0) {
      myDomains.add(new ItemTagMineViewModel(getApplicationContext(), ItemTagMineViewModel.TYPE_ROLE,
          getApplicationContext().getString(R.string.type_spotlight)));
    }

    // Each profile id is matched against every domain, so tags follow the profile's order. Ids
    // with no matching domain add nothing, and so does a missing list.
    for (Integer domainId : attendee.getProfile().getDomains() != null
        ? attendee.getProfile().getDomains() : new ArrayList<Integer>()) {
      // Example: profile domains [3, 7] with known domain ids 3 and 5 on a speaker gives a speaker
      // tag followed by the tag for domain 3. Id 7 adds nothing.
      for (Domain domain : allDomains) {
        //This belong to attendee and we need to put this on the mine
        if (domain.getId() == domainId) {
          myDomains.add(new ItemTagMineViewModel(getApplicationContext(), ItemTagMineViewModel.TYPE_DOMAIN,
              domain.getDomainName()));
        }
      }
    }

    //Interests only keep the interest name of the matching domains
    for (Integer domainId : attendee.getProfile().getInterests() != null
        ? attendee.getProfile().getInterests() : new ArrayList<Integer>()) {
      for (Domain domain : allDomains) {
        if (domain.getId() == domainId) {
          interestDomains.add(domain.getInterestName());
        }
      }
    }
  }

  private void checkIfAttendeeIsLoggedUser(int attendeeId) {
    if (accountSubscription != null && !accountSubscription.isUnsubscribed()) {
      accountSubscription.unsubscribe();
    }
    accountSubscription = userService.getAccount().subscribe(accountWrapper -> {
      // A match means the viewer is this attendee.
      if (accountWrapper.getAccount().getId() == attendeeId) {
        setMessageActionsActivated(false);
      }
    }, error -> Logger.e(error));
  }

  /**
   * A status text outside the five handled ones leaves the previous value in place, but bindings
   * are still notified. Matching ignores case, so "connected" also yields STATUS_ACTIVE.
   */
  final void setupConversationStatus(Contact contact) {
    if (contact == null) {
      conversationStatus = STATUS_NONE;
    } else {
      String status = contact.getConnectionDetails().getStatus();
      if (status.equalsIgnoreCase("None")) {
        conversationStatus = STATUS_NONE;
      } else if (status.equalsIgnoreCase("Saved")) {
        conversationStatus = STATUS_NONE;
      } else if (status.equalsIgnoreCase("RequestSent")) {
        conversationStatus = STATUS_INVITE_SENT;
      } else if (status.equalsIgnoreCase("RequestReceived")) {
        conversationStatus = STATUS_INVITE_RECEIVED;
      } else if (status.equalsIgnoreCase("Connected")) {
        conversationStatus = STATUS_ACTIVE;
      }
    }
    notifyPropertyChanged(BR.conversationStatus);
  }

  private void loadStartupList(Attendee attendee) {
    // Refills the same list object instead of replacing it, so a list already handed to a binding
    // stays current.
    conferenceService.getStartupsForFounder(attendee).toList().subscribe(startups -> {
      startupList.clear();
      startupList.addAll(startups);
      notifyPropertyChanged(BR.startupList);
    }, error -> Logger.e(error));
  }

  public void loadTrackList() {
    // Called only for speakers. Tracks are fetched first so each event can be given its track name
    // in loadEventData.
    conferenceService.getTracks().toList().subscribe(tracks -> loadEventData(tracks), error -> {
      Logger.e(error);
    });
  }

  public void loadEventData(List<Track> tracks) {
    conferenceService.getEventsForSpeaker(attendee)
        .map(event -> {
          // Stays empty when the track list is null or empty or no track id matches the event. The
          // first matching track wins because of the break.
          String trackName = "";

          if (!Lists.isNullOrEmpty(tracks)) {
            for (Track track : tracks) {
              if (track.getId() == event.getTrackId()) {
                trackName = track.getName();
                break;
              }
            }
          }

          return new EventSpeakerViewModel(getApplicationContext(), event, trackName);
        })
        .toList()
        .subscribe(eventSpeakerViewModels -> {
          eventList.clear();
          eventList.addAll(eventSpeakerViewModels);
          notifyPropertyChanged(BR.eventList);
        }, throwable -> {
          // Unlike the domain error path, this one does not check delegate for null.
          delegate.onApiError();
        });
  }

  @Override public void onContactsChanged() {
    //When my contacts has been updated, I need to reload the current data for contact
    if (isLoaded()) {
      // A non-null contact replaces the attendee; the assignment compiles, so Contact is an
      // Attendee type. A null contact leaves the old status in place, yet all bindings are still
      // refreshed.
      messageCenterService.getContact(attendee.getId()).subscribe(contact -> {
        //I need to update the contact information is I have information
        if (contact != null) {
          attendee = contact;
          setupConversationStatus(contact);
        }

        notifyPropertyChanged(BR._all);
        //If I am coming from a swipe, I need to notify the delegate that the action completed
        if (fromSwipeFragment && delegate != null) {
          delegate.onContactActionCompleted();
        }
      }, error -> Logger.e(error));
    }
  }

  public void markAsLater() {
    messageCenterService.markAsLater(attendee.getId());
  }

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  @Bindable public Attendee getAttendee() {
    return attendee;
  }

  /**
   * Also guards onContactsChanged and the has/show helpers against running before the arguments
   * arrive.
   */
  @Bindable public boolean isLoaded() {
    return attendee != null;
  }

  @Bindable public List<ItemTagMineViewModel> getMyDomains() {
    return myDomains;
  }

  @Bindable public List<String> getInterestDomains() {
    return interestDomains;
  }

  @Bindable public List<EventSpeakerViewModel> getEventList() {
    return eventList;
  }

  @Bindable public boolean isFromSwipeFragment() {
    return fromSwipeFragment;
  }

  public void setFromSwipeFragment(boolean fromSwipeFragment) {
    this.fromSwipeFragment = fromSwipeFragment;
    notifyPropertyChanged(BR.fromSwipeFragment);
  }

  @Bindable public boolean isMessageActionsActivated() {
    return messageActionsActivated;
  }

  public void setMessageActionsActivated(boolean messageActionsActivated) {
    this.messageActionsActivated = messageActionsActivated;
    notifyPropertyChanged(BR.messageActionsActivated);
  }

  @Bindable public int getConversationStatus() {
    return conversationStatus;
  }

  public boolean hasLinkedin() {
    // The Twitter and Facebook checks below follow the same rule: present and non-empty.
    return attendee != null && !Strings.isNullOrEmpty(attendee.getProfile().getSocialMedia().getLinkedinId());
  }

  public boolean hasTwitter() {
    return attendee != null && !Strings.isNullOrEmpty(attendee.getProfile().getSocialMedia().getTwitterHandle());
  }

  public boolean hasFacebook() {
    return attendee != null && !Strings.isNullOrEmpty(attendee.getProfile().getSocialMedia().getFacebookId());
  }

  public boolean hasWebsite() {
    // Uses URLUtil.isValidUrl instead of an emptiness test, so a non-empty value that is not a
    // recognised URL also hides the website.
    return attendee != null && URLUtil.isValidUrl(attendee.getProfile().getSocialMedia().getWebsite());
  }

  /**
   * True for any non-null startup id list, even an empty one. The role tag in
   * setupDomainsForAttendee requires at least one id.
   */
  public boolean isFounder() {
    return attendee != null && attendee.getStartupIds() != null;
  }

  public boolean showDomains() {
    // Depends on myDomains, so it stays false until the loadDomains result arrives. It can be
    // false even when profile domains exist but none matched.
    return attendee != null && attendee.getProfile().getDomains() != null
        && myDomains.size() > 0 && userService.isLoggedIn() ;
  }

  public boolean showInterests() {
    // Checks the raw profile interest ids, not interestDomains, so unmatched ids still count.
    return attendee != null && attendee.getProfile().getInterests() != null
        && attendee.getProfile().getInterests().size() > 0 && userService.isLoggedIn() ;
  }

  @Bindable public List<Startup> getStartupList() {
    return startupList;
  }

  /**
   * onApiError is raised by the domain and speaker-event loads. onContactActionCompleted is raised
   * only after a contact refresh on a screen opened from the swipe fragment.
   */
  public interface Delegate {
    /**
     * Notify that an error in the API has occurred
     */
    void onApiError();

    /**
     * Notify delegate that an action in the contacts has been taken
     */
    void onContactActionCompleted();
  }
}
