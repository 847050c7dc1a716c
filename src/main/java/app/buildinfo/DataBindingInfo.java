package app.buildinfo;

import androidx.databinding.BindingBuildInfo;

/**
 * Identifies the application project to the data binding annotation processor.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
