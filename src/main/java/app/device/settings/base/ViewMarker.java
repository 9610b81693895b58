package app.device.settings.base;

/**
 * Marker interface implemented by {@link SettingsBaseFragment}.
 */
public interface ViewMarker {
}
