package cpdt.barcode.service;

/**
 * Contains type values for the different option fields.
 * 
 */
public enum OptionField {
	/**
	 * Declaration order fixes each constant's ordinal(), so reordering changes it.
	 */
	SIGNATURE_PROOF_OF_DELIVERY, SPECIAL_HANDLING, ADDITIONAL_OPTIONS
}
