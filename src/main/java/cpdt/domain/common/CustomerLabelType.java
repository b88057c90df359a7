package cpdt.domain.common;

/**
 * Kinds of label that a customer prints itself.
 */
public enum CustomerLabelType {
	/**
	 * The customer prints a full 292 label, item id and barcode included.
	 */
	FULL_LABEL_292
}
