/*
 * Gives each data-binding variable name a fixed int id, 0 for _all and then 1 to 65 in ascending
 * order of name, with no gaps. Binding classes switch on such ids in setVariable to route a value
 * to the matching setter. The names and values match the BR class in net.zenvevik.fuse.databinding
 * one for one.
 */
package net.zenvevik.fuse.conductor;

public class BR {
  /**
   * Id 0 is _all, which data binding reserves to mean every property at once, so no real variable
   * name uses it.
   */
  public static final int _all = 0;

  public static final int activePath = 1;

  public static final int activeTab = 2;

  public static final int activity = 3;

  public static final int addPhotoClickListener = 4;

  public static final int appName = 5;

  public static final int appVersion = 6;

  public static final int attendee = 7;

  public static final int attendees = 8;

  public static final int avatarVisible = 9;

  public static final int conferenceLocation = 10;

  public static final int contact = 11;

  public static final int contactDomains = 12;

  public static final int contactInterests = 13;

  public static final int contactName = 14;

  public static final int contacts = 15;

  /**
   * These are compile-time constants, so Java inlines them into every switch case and expression
   * that uses them; changing a value here does not update callers that are already compiled.
   */
  public static final int continueClickListener = 16;

  public static final int conversationStarted = 17;

  public static final int conversationStatus = 18;

  public static final int conversations = 19;

  public static final int descriptionListener = 20;

  public static final int directionsListener = 21;

  public static final int dirtyData = 22;

  public static final int eventList = 23;

  public static final int events = 24;

  public static final int firebaseSubscribed = 25;

  public static final int firstDayTabListener = 26;

  public static final int founders = 27;

  public static final int fragment = 28;

  public static final int fromSwipeFragment = 29;

  public static final int holder = 30;

  public static final int host = 31;

  public static final int imageUrl = 32;

  public static final int interestDomains = 33;

  public static final int item = 34;

  public static final int keyboardOpen = 35;

  public static final int lastInSequence = 36;

  public static final int loaded = 37;

  public static final int loading = 38;

  public static final int loadingMessage = 39;

  public static final int localProfileImage = 40;

  public static final int messageActionsActivated = 41;

  public static final int messageSent = 42;

  public static final int messages = 43;

  public static final int myDomains = 44;

  public static final int myMessage = 45;

  /**
   * onClick and onClickListener get different ids, 46 and 47, so a setVariable that matches one
   * ignores the other.
   */
  public static final int onClick = 46;

  public static final int onClickListener = 47;

  public static final int profile = 48;

  public static final int profileImageLoading = 49;

  public static final int query = 50;

  public static final int searchAttendee = 51;

  public static final int secondDayTabListener = 52;

  public static final int sendAllowed = 53;

  public static final int sendIntroAllowed = 54;

  public static final int skipLoginText = 55;

  public static final int speakersNames = 56;

  public static final int startup = 57;

  public static final int startupList = 58;

  public static final int status = 59;

  public static final int statusIconId = 60;

  public static final int syncing = 61;

  public static final int unreadMessageCount = 62;

  public static final int userLoggedIn = 63;

  public static final int viewModel = 64;

  /**
   * The highest id, so the 66 constants cover 0 to 65 exactly; a new name would shift the ids of
   * every name sorted after it.
   */
  public static final int waitingReply = 65;
}
