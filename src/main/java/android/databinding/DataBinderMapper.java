/*
 * Lets the data-binding runtime turn a layout into its binding object. The static block registers
 * each listed layout once through add, which fills two lookup tables. One table maps a layout id
 * to the bind method of that layout's binding class. The other maps the tag string
 * "layout/<name>_0" back to the layout id. getDataBinder binds a view by its layout id,
 * getLayoutId turns a tag back into an id, and convertBrIdToString finds a variable's name from
 * its number by reflection. Both tables are filled once when the class loads and are only read
 * afterwards.
 */
package android.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.zenvevik.autobind.databinding.AutobindTemplateBinding;
import net.zenvevik.fuse.databinding.databinding.FuseBrVariablesBinding;
import net.zenvevik.rockit.BR;
import net.zenvevik.rockit.R;
import net.zenvevik.rockit.databinding.ActivityMainBinding;
import net.zenvevik.rockit.databinding.FragmentAboutBinding;
import net.zenvevik.rockit.databinding.FragmentLoginBinding;
import net.zenvevik.rockit.databinding.FragmentSettingsBinding;
import net.zenvevik.rockit.databinding.FragmentRecoverPasswordBinding;
import net.zenvevik.rockit.databinding.FragmentSwipeNologinBinding;
import net.zenvevik.rockit.databinding.ItemSwipeNotLoggedInBinding;
import net.zenvevik.rockit.databinding.FragmentSwipeBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesListTagMineBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesListTagOthersBinding;
import net.zenvevik.rockit.databinding.ItemSwipeAttendeeBinding;
import net.zenvevik.rockit.databinding.ItemSwipeLoadingBinding;
import net.zenvevik.rockit.databinding.FragmentAttendeesCategoriesListBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesCategoriesListBinding;
import net.zenvevik.rockit.databinding.FragmentAttendeesListBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesListBinding;
import net.zenvevik.rockit.databinding.ItemAttendeesListDomainBinding;
import net.zenvevik.rockit.databinding.FragmentSearchListBinding;
import net.zenvevik.rockit.databinding.ItemStartupListBinding;
import net.zenvevik.rockit.databinding.FragmentStartupBinding;
import net.zenvevik.rockit.databinding.FragmentStartupDetailsBinding;
import net.zenvevik.rockit.databinding.ItemStartupDetailsHeaderBinding;
import net.zenvevik.rockit.databinding.ItemStartupFounderBinding;
import net.zenvevik.rockit.databinding.FragmentConversationListBinding;
import net.zenvevik.rockit.databinding.ItemConversationBinding;
import net.zenvevik.rockit.databinding.FragmentConversationBinding;
import net.zenvevik.rockit.databinding.ItemConversationAttendeeBinding;
import net.zenvevik.rockit.databinding.ItemDomainGrayBinding;
import net.zenvevik.rockit.databinding.ItemMessageBinding;
import net.zenvevik.rockit.databinding.ItemMyMessageBinding;
import net.zenvevik.rockit.databinding.DialogIntroMessageBinding;
import net.zenvevik.rockit.databinding.FragmentInitProfileDataBinding;
import net.zenvevik.rockit.databinding.FragmentInitProfileOwnDomainsBinding;
import net.zenvevik.rockit.databinding.FragmentInitProfileInterestDomainsBinding;
import net.zenvevik.rockit.databinding.FragmentEditProfileBinding;
import net.zenvevik.rockit.databinding.FragmentProfileEditBinding;
import net.zenvevik.rockit.databinding.FragmentProfileAddOwnDomainBinding;
import net.zenvevik.rockit.databinding.FragmentProfileInterestDomainBinding;
import net.zenvevik.rockit.databinding.ItemProfileDomainBinding;
import net.zenvevik.rockit.databinding.ItemProfileInterestDomainBinding;
import net.zenvevik.rockit.databinding.FragmentLocationsBinding;
import net.zenvevik.rockit.databinding.ItemMapPoiBinding;
import net.zenvevik.rockit.databinding.FragmentAgendaBinding;
import net.zenvevik.rockit.databinding.FragmentAgendaListBinding;
import net.zenvevik.rockit.databinding.ItemAgendaListBinding;
import net.zenvevik.rockit.databinding.ItemAgendaListSpotlightBinding;
import net.zenvevik.rockit.databinding.FragmentEventBinding;
import net.zenvevik.rockit.databinding.ItemEventHeaderBinding;
import net.zenvevik.rockit.databinding.ItemEventSpeakerBinding;
import net.zenvevik.rockit.databinding.FragmentSpeakersListBinding;
import net.zenvevik.rockit.databinding.ItemSpeakersListBinding;
import net.zenvevik.rockit.databinding.ItemSpeakerEventBinding;
import net.zenvevik.rockit.databinding.FragmentAttendeeDetailBinding;

/**
 * Maps each layout to its binding class, as the data-binding runtime asks of the app.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    /**
     * Maps a layout id to a reference to its binding class's static bind(View,
     * DataBindingComponent). getDataBinder calls it with the view first, the reverse of its own
     * parameter order. A layout left out of this table makes getDataBinder return null.
     */
    private static final Map<Integer, BiFunction<View, DataBindingComponent, ViewDataBinding>> BINDERS = new HashMap<>();
    /**
     * Maps a tag key to a layout id, the reverse direction, read by getLayoutId; the key format is
     * built in add.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Each line pairs a layout's name with its id and binder. The name must spell the layout's
        // name exactly, since it forms the tag key that getLayoutId matches. The first two ids are
        // read from other packages than the rest.
        add("_autobind_template", net.zenvevik.autobind.R.layout._autobind_template, AutobindTemplateBinding::bind);
        add("_fuse_br_variables", net.zenvevik.fuse.databinding.R.layout._fuse_br_variables, FuseBrVariablesBinding::bind);
        // From here on the ids and binding classes come from the app's own package. Line order has
        // no effect, since each add writes its own keys; two lines with the same id would leave
        // only the later binder.
        add("activity_main", R.layout.activity_main, ActivityMainBinding::bind);
        add("fragment_login", R.layout.fragment_login, FragmentLoginBinding::bind);
        add("fragment_settings", R.layout.fragment_settings, FragmentSettingsBinding::bind);
        add("fragment_about", R.layout.fragment_about, FragmentAboutBinding::bind);
        add("fragment_recover_password", R.layout.fragment_recover_password, FragmentRecoverPasswordBinding::bind);
        add("fragment_swipe_nologin", R.layout.fragment_swipe_nologin, FragmentSwipeNologinBinding::bind);
        add("item_swipe_not_logged_in", R.layout.item_swipe_not_logged_in, ItemSwipeNotLoggedInBinding::bind);
        add("fragment_swipe", R.layout.fragment_swipe, FragmentSwipeBinding::bind);
        add("item_attendees_list_tag_mine", R.layout.item_attendees_list_tag_mine, ItemAttendeesListTagMineBinding::bind);
        add("item_attendees_list_tag_others", R.layout.item_attendees_list_tag_others, ItemAttendeesListTagOthersBinding::bind);
        add("item_swipe_attendee", R.layout.item_swipe_attendee, ItemSwipeAttendeeBinding::bind);
        add("item_swipe_loading", R.layout.item_swipe_loading, ItemSwipeLoadingBinding::bind);
        add("fragment_attendees_categories_list", R.layout.fragment_attendees_categories_list, FragmentAttendeesCategoriesListBinding::bind);
        add("item_attendees_categories_list", R.layout.item_attendees_categories_list, ItemAttendeesCategoriesListBinding::bind);
        add("fragment_attendees_list", R.layout.fragment_attendees_list, FragmentAttendeesListBinding::bind);
        add("item_attendees_list", R.layout.item_attendees_list, ItemAttendeesListBinding::bind);
        add("item_attendees_list_domain", R.layout.item_attendees_list_domain, ItemAttendeesListDomainBinding::bind);
        add("fragment_search_list", R.layout.fragment_search_list, FragmentSearchListBinding::bind);
        add("item_startup_list", R.layout.item_startup_list, ItemStartupListBinding::bind);
        add("fragment_startup", R.layout.fragment_startup, FragmentStartupBinding::bind);
        add("fragment_startup_details", R.layout.fragment_startup_details, FragmentStartupDetailsBinding::bind);
        add("item_startup_details_header", R.layout.item_startup_details_header, ItemStartupDetailsHeaderBinding::bind);
        add("item_startup_founder", R.layout.item_startup_founder, ItemStartupFounderBinding::bind);
        add("fragment_conversation_list", R.layout.fragment_conversation_list, FragmentConversationListBinding::bind);
        add("item_conversation", R.layout.item_conversation, ItemConversationBinding::bind);
        add("fragment_conversation", R.layout.fragment_conversation, FragmentConversationBinding::bind);
        add("item_conversation_attendee", R.layout.item_conversation_attendee, ItemConversationAttendeeBinding::bind);
        add("item_domain_gray", R.layout.item_domain_gray, ItemDomainGrayBinding::bind);
        add("item_message", R.layout.item_message, ItemMessageBinding::bind);
        add("item_my_message", R.layout.item_my_message, ItemMyMessageBinding::bind);
        add("dialog_intro_message", R.layout.dialog_intro_message, DialogIntroMessageBinding::bind);
        add("fragment_init_profile_data", R.layout.fragment_init_profile_data, FragmentInitProfileDataBinding::bind);
        add("fragment_init_profile_own_domains", R.layout.fragment_init_profile_own_domains, FragmentInitProfileOwnDomainsBinding::bind);
        add("fragment_init_profile_interest_domains", R.layout.fragment_init_profile_interest_domains, FragmentInitProfileInterestDomainsBinding::bind);
        // fragment_edit_profile and fragment_profile_edit are separate layouts with separate
        // binding classes, so both entries are needed.
        add("fragment_edit_profile", R.layout.fragment_edit_profile, FragmentEditProfileBinding::bind);
        add("fragment_profile_edit", R.layout.fragment_profile_edit, FragmentProfileEditBinding::bind);
        add("fragment_profile_add_own_domain", R.layout.fragment_profile_add_own_domain, FragmentProfileAddOwnDomainBinding::bind);
        add("fragment_profile_interest_domain", R.layout.fragment_profile_interest_domain, FragmentProfileInterestDomainBinding::bind);
        add("item_profile_domain", R.layout.item_profile_domain, ItemProfileDomainBinding::bind);
        add("item_profile_interest_domain", R.layout.item_profile_interest_domain, ItemProfileInterestDomainBinding::bind);
        add("fragment_locations", R.layout.fragment_locations, FragmentLocationsBinding::bind);
        add("item_map_poi", R.layout.item_map_poi, ItemMapPoiBinding::bind);
        add("fragment_agenda", R.layout.fragment_agenda, FragmentAgendaBinding::bind);
        add("fragment_agenda_list", R.layout.fragment_agenda_list, FragmentAgendaListBinding::bind);
        add("item_agenda_list", R.layout.item_agenda_list, ItemAgendaListBinding::bind);
        add("item_agenda_list_spotlight", R.layout.item_agenda_list_spotlight, ItemAgendaListSpotlightBinding::bind);
        add("fragment_event", R.layout.fragment_event, FragmentEventBinding::bind);
        add("item_event_header", R.layout.item_event_header, ItemEventHeaderBinding::bind);
        add("item_event_speaker", R.layout.item_event_speaker, ItemEventSpeakerBinding::bind);
        add("fragment_speakers_list", R.layout.fragment_speakers_list, FragmentSpeakersListBinding::bind);
        add("item_speakers_list", R.layout.item_speakers_list, ItemSpeakersListBinding::bind);
        add("item_speaker_event", R.layout.item_speaker_event, ItemSpeakerEventBinding::bind);
        add("fragment_attendee_detail", R.layout.fragment_attendee_detail, FragmentAttendeeDetailBinding::bind);
    }

    /**
     * Fills both tables for one layout: the binder table is keyed by id and the tag table by the
     * decorated name, so a lookup from either side reaches the same layout. It is called only from
     * the static block.
     */
    private static void add(String name, int layoutId, BiFunction<View, DataBindingComponent, ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
        // For example, the name "item_message" becomes the key "layout/item_message_0".
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    /**
     * Returns null for an unregistered id, such as the 0 that getLayoutId gives for an unknown
     * tag. Otherwise the stored binder builds the binding for this view and component.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BiFunction<View, DataBindingComponent, ViewDataBinding> binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.apply(view, bindingComponent);
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    /**
     * Maps a tag back to its layout id, returning 0 when the tag is null or not registered, so
     * callers get a plain int. For example, "layout/fragment_swipe_0" yields the fragment_swipe
     * id, while "layout/fragment_swipe_1" or "fragment_swipe" yields 0.
     */
    int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        // Unboxing happens only after the null test, so an unknown tag never throws.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Finds the name of the public field of BR whose int value equals id, reading the fields by
     * reflection on every call. It returns null when no field matches.
     */
    String convertBrIdToString(int id) {
        // getFields promises no order, so if two fields held the same value, which name comes back
        // is not fixed.
        for (Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads the field as a static one; the first equal value ends the
                // scan.
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field stops the whole search with null instead of moving on to
                // the next field.
                return null;
            }
        }
        return null;
    }
}
