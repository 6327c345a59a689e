package net.zenvevik.rockit.ui.viewmodels;

import net.zenvevik.rockit.models.Domain;

/**
 * A domain as a tag the user selects: the title names it as a field one works in, the alternative
 * title as one to meet people in.
 */
public class DomainSelectViewModel {

    private final Domain domain;
    private boolean selected;

    public DomainSelectViewModel(Domain domain, boolean selected) {
        this.domain = domain;
        this.selected = selected;
    }

    public int getId() {
        return domain.getId();
    }

    public String getTitle() {
        return domain.getDomainName();
    }

    public String getAltTitle() {
        return domain.getInterestName();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
