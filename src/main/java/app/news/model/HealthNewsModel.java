/*
 * Empty interface carrying the @Model annotation; it declares no methods.
 */
package app.news.model;

import com.welrino.mvvm_annotation.annotation.Model;

@Model
public interface HealthNewsModel {
}
