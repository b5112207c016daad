/*
 * Empty class whose only role is to carry the androidx data binding BindingBuildInfo annotation.
 */
package project.module.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
