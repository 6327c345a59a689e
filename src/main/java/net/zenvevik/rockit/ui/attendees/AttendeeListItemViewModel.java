package net.zenvevik.rockit.ui.attendees;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.zenvevik.rockit.models.Attendee;
import net.zenvevik.rockit.models.Domain;
import net.zenvevik.rockit.ui.swipe.SwipeItemViewModel;

/**
 * One attendee of a list: their name, job, country and the domains they work in, read from their
 * profile as a swipe card reads it.
 */
public class AttendeeListItemViewModel extends SwipeItemViewModel {

    public AttendeeListItemViewModel(Context context, Attendee attendee, List<Domain> allDomains) {
        super(context, attendee, allDomains);
    }

    public static List<AttendeeListItemViewModel> of(Context context, List<Attendee> attendees, List<Domain> allDomains) {
        List<AttendeeListItemViewModel> items = new ArrayList<>();
        for (Attendee attendee : attendees) {
            items.add(new AttendeeListItemViewModel(context, attendee, allDomains));
        }
        return items;
    }
}
