/*
 * Filter kinds on which FilterProcessor.applyFilterType dispatches; Vague selects blur.
 */
package image.editor.image.filter.core;

public enum FilterType {
	Sharpen, Vague, Overlap
}
