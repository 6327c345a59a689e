/*
 * Builds one swipe card from an attendee and the full domain list. The constructor splits the
 * domains into tags for the fields the profile works in and names for the fields it wants to meet
 * people in. The getters pass the profile's own details straight through to the card's layout.
 */
package net.zenvevik.rockit.ui.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.models.Profile;
import net.zenvevik.rockit.ui.viewmodels.ItemTagMineViewModel;

/**
 * One card of the swipe stack: a suggested attendee, with the names of the domains they work in
 * and of those they want to meet people in.
 */
public class SwipeItemViewModel {

    private final Attendee attendee;
    private final List<ItemTagMineViewModel> domains = new ArrayList<>();
    private final List<String> interests = new ArrayList<>();

    /**
     * Both lists follow the order of allDomains, not the order of the profile's ids, and a profile
     * id with no matching domain is dropped. With domains 1, 2, 3, profile domains [3, 1] and
     * interests [2], the tags read 1 then 3, and the interests hold only the interest name of 2.
     */
    public SwipeItemViewModel(Context context, Attendee attendee, List<Domain> allDomains) {
        this.attendee = attendee;
        for (Domain domain : allDomains) {
            if (profile().getDomains().contains(domain.getId())) {
                domains.add(new ItemTagMineViewModel(context, ItemTagMineViewModel.TYPE_DOMAIN, domain.getDomainName()));
            }
            if (profile().getInterests().contains(domain.getId())) {
                interests.add(domain.getInterestName());
            }
        }
    }

    private Profile profile() {
        return attendee.getProfile();
    }

    public Attendee getAttendee() {
        return attendee;
    }

    public String getDisplayName() {
        return profile().getDisplayName();
    }

    public String getJobTitle() {
        return profile().getJobTitle();
    }

    public String getCompany() {
        return profile().getCompany();
    }

    public String getCountry() {
        return profile().getCountry();
    }

    public String getBio() {
        return profile().getBio();
    }

    public String getImageUrl() {
        return profile().getImageUrl();
    }

    public List<ItemTagMineViewModel> getDomains() {
        return domains;
    }

    public List<String> getInterests() {
        return interests;
    }
}
