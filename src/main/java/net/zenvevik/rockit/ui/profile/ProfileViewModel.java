package net.zenvevik.rockit.ui.profile;

import android.content.Context;
import android.databinding.Bindable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import net.zenvevik.core.util.Logger;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.rockit.models.SocialMedia;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.services.UserService;
import net.zenvevik.rockit.ui.AppViewModel;
import net.zenvevik.rockit.ui.viewmodels.DomainSelectViewModel;

import okio.Okio;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's profile as they set it up or edit it: its data, the domains they work in
 * and those they want to meet people in (every domain of the conference as a tag they select), and
 * a photo picked on the phone, which goes up with the next save. The data is dirty while it differs
 * from what the server keeps.
 */
public class ProfileViewModel extends AppViewModel {

    private final UserService userService;
    private final ConferenceService conferenceService;
    private final List<DomainSelectViewModel> myDomains = new ArrayList<>();
    private final List<DomainSelectViewModel> interestDomains = new ArrayList<>();

    private List<Domain> domains;
    private Profile profile;
    private String savedState;
    private Uri photo;
    private boolean loading;
    private boolean profileImageLoading;
    private Delegate delegate;

    @Inject
    public ProfileViewModel(UserService userService, ConferenceService conferenceService) {
        this.userService = userService;
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        setLoading(true);
        Observable.zip(userService.getProfile(), conferenceService.getDomains().toList(), (profile, domains) -> {
            this.domains = domains;
            return profile;
        }).subscribe(this::show, this::onError);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Shows the profile as the server keeps it, with nothing dirty.
     */
    private void show(Profile profile) {
        this.profile = profile;
        if (profile.getSocialMedia() == null) {
            profile.setSocialMedia(new SocialMedia());
        }
        myDomains.clear();
        interestDomains.clear();
        for (Domain domain : domains) {
            myDomains.add(new DomainSelectViewModel(domain, profile.getDomains().contains(domain.getId())));
            interestDomains.add(new DomainSelectViewModel(domain, profile.getInterests().contains(domain.getId())));
        }
        photo = null;
        savedState = state();
        loading = false;
        profileImageLoading = false;
        notifyChange();
    }

    /**
     * What the user can change, as one text; an empty value and a missing one are alike.
     */
    private String state() {
        SocialMedia social = profile.getSocialMedia();
        return Stream.of(profile.getDisplayName(), profile.getJobTitle(), profile.getCompany(), profile.getCountry(),
                profile.getBio(), social.getLinkedinId(), social.getTwitterHandle(), social.getFacebookId(),
                social.getWebsite(), selected(myDomains), selected(interestDomains))
                .map(value -> Objects.toString(value, "")).collect(Collectors.joining("\n"));
    }

    private static List<Integer> selected(List<DomainSelectViewModel> items) {
        List<Integer> ids = new ArrayList<>();
        for (DomainSelectViewModel item : items) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    @Bindable
    public Profile getProfile() {
        return profile;
    }

    /**
     * Takes the form's values: name, position, company, country, bio, LinkedIn, Twitter, Facebook
     * and website.
     */
    public void setProfileData(String... values) {
        profile.setDisplayName(values[0]);
        profile.setJobTitle(values[1]);
        profile.setCompany(values[2]);
        profile.setCountry(values[3]);
        profile.setBio(values[4]);
        SocialMedia social = profile.getSocialMedia();
        social.setLinkedinId(values[5]);
        social.setTwitterHandle(values[6]);
        social.setFacebookId(values[7]);
        social.setWebsite(values[8]);
        notifyPropertyChanged(BR.dirtyData);
    }

    @Bindable
    public List<DomainSelectViewModel> getMyDomains() {
        return myDomains;
    }

    @Bindable
    public List<DomainSelectViewModel> getInterestDomains() {
        return interestDomains;
    }

    public void toggle(DomainSelectViewModel domain) {
        domain.setSelected(!domain.isSelected());
        notifyChange();
    }

    /**
     * The photo shown: the one picked since the last save, or the one the server keeps.
     */
    @Bindable
    public String getLocalProfileImage() {
        if (photo != null) {
            return photo.toString();
        }
        return profile == null ? null : profile.getImageUrl();
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
        notifyPropertyChanged(BR.localProfileImage);
        notifyPropertyChanged(BR.dirtyData);
    }

    /**
     * Whether a picked photo is on its way up.
     */
    @Bindable
    public boolean isProfileImageLoading() {
        return profileImageLoading;
    }

    @Bindable
    public boolean getLoading() {
        return loading;
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isDirtyData() {
        return profile != null && (photo != null || !state().equals(savedState));
    }

    /**
     * Saves the profile, with the photo picked since the last save; the delegate hears when the
     * server has it.
     */
    public void save() {
        if (profile == null) {
            return;
        }
        profile.setDomains(selected(myDomains));
        profile.setInterests(selected(interestDomains));
        Uri upload = photo;
        setLoading(true);
        profileImageLoading = upload != null;
        notifyPropertyChanged(BR.profileImageLoading);
        Observable.fromCallable(() -> upload == null ? null : read(upload))
                .subscribeOn(Schedulers.io())
                .flatMap(bytes -> userService.updateProfile(profile, bytes))
                .subscribe(saved -> {
                    show(saved);
                    if (delegate != null) {
                        delegate.onSaved();
                    }
                }, this::onError);
    }

    private byte[] read(Uri uri) throws IOException {
        try (InputStream in = getApplicationContext().getContentResolver().openInputStream(uri)) {
            return Okio.buffer(Okio.source(in)).readByteArray();
        }
    }

    public void logout() {
        userService.logout();
    }

    private void onError(Throwable error) {
        Logger.e(error);
        setLoading(false);
        profileImageLoading = false;
        notifyPropertyChanged(BR.profileImageLoading);
        if (delegate != null) {
            delegate.onApiError();
        }
    }

    public interface Delegate {
        void onSaved();

        void onApiError();
    }
}
