package net.zenvevik.rockit.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import net.zenvevik.ui.views.ExEditText;

/**
 * A profile screen with the form of the user's data and photo. Tapping the photo picks an image on
 * the phone, shown at once and sent with the next save. Name, position, company and country are
 * required.
 */
public abstract class ProfileFormScreen extends ProfileScreen implements TextWatcher {

    private static final int REQUEST_PHOTO = 1;
    private static final int REQUIRED_FIELDS = 4;

    public final View.OnClickListener addPhotoClickListener = view ->
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);

    /**
     * The form's fields in the order ProfileViewModel.setProfileData takes them.
     */
    protected abstract ExEditText[] fields();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            viewModel.setPhoto(data.getData());
        }
    }

    /**
     * Hands the form's values to the view model and saves what changed; a required field left
     * empty is marked instead.
     */
    @Override
    protected void saveChanges() {
        ExEditText[] fields = fields();
        boolean valid = true;
        for (int i = 0; i < REQUIRED_FIELDS; i++) {
            valid &= fields[i].isValid();
        }
        if (valid) {
            afterTextChanged(null);
            hideKeyboard();
            super.saveChanges();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (viewModel.getProfile() != null) {
            ExEditText[] fields = fields();
            String[] values = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                values[i] = fields[i].getValue();
            }
            viewModel.setProfileData(values);
        }
    }
}
