package net.zenvevik.rockit.ui.agenda;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.zenvevik.rockit.models.Conference;
import net.zenvevik.rockit.models.Event;
import net.zenvevik.rockit.services.ConferenceService;
import net.zenvevik.rockit.ui.LoadingViewModel;

/**
 * The agenda's events, a list for each of the conference's two days, by start time. The agenda
 * and its day pages share it.
 */
public class AgendaListViewModel extends LoadingViewModel {

    private final ConferenceService conferenceService;
    private final List<List<EventItemViewModel>> days = Arrays.asList(new ArrayList<>(), new ArrayList<>());

    @Inject
    public AgendaListViewModel(ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        conferenceService.getConference().subscribe(conference -> {
            for (int day = 0; day < days.size(); day++) {
                days.get(day).clear();
                for (Event event : conference.getEventsForDay(day)) {
                    days.get(day).add(item(conference, event));
                }
            }
            setLoaded();
        }, this::onError);
    }

    private static EventItemViewModel item(Conference conference, Event event) {
        return new EventItemViewModel(event, conference.getTrack(event.getTrackId()), conference.getSpeakers(event));
    }

    /**
     * The events of the day (0 for the first).
     */
    public List<EventItemViewModel> getItems(int day) {
        return days.get(day);
    }
}
