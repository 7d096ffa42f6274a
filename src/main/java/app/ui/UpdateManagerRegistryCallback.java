package app.ui;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The install-state listener MainActivity keeps and registers with its update manager.
 */
public interface UpdateManagerRegistryCallback extends InstallStateUpdatedListener {
}
