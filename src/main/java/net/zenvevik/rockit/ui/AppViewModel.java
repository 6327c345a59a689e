package net.zenvevik.rockit.ui;

import net.zenvevik.fuse.viewmodel.ViewModel;

/**
 * The base of the app's view models.
 */
public class AppViewModel extends ViewModel {
}
