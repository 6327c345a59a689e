package net.zenvevik.rockit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A person at the conference: their profile, whether they use the app, speak, or found startups.
 * It travels between screens as a Parcelable, written as its JSON.
 */
public class Attendee implements Parcelable {

    private static final Gson GSON = new Gson();

    private int id;

    private boolean hasApp;

    private boolean speaker;

    private List<Integer> startupIds;

    private Profile profile;

    public int getId() {
        return id;
    }

    public boolean hasApp() {
        return hasApp;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    /**
     * The startups this attendee founded; null for one who founded none.
     */
    public List<Integer> getStartupIds() {
        return startupIds;
    }

    public Profile getProfile() {
        return profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    public static final Creator<Attendee> CREATOR = new Creator<Attendee>() {
        @Override
        public Attendee createFromParcel(Parcel source) {
            return GSON.fromJson(source.readString(), Attendee.class);
        }

        @Override
        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };
}
