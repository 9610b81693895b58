package app.location.fence;

import com.welrino.mvvm_annotation.annotation.Model;

/**
 * Marker interface registered by the Model annotation under this name. It declares no methods.
 */
@Model(modelName = "LocusModel")
public interface LocusModel {
}
