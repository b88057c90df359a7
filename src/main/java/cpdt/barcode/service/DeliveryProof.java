package cpdt.barcode.service;

/**
 * Represents the delivery proof options that the caller wants enabled
 * for a particular spec. 
 * 
 *
 */
public enum DeliveryProof {
    /**
     * These values are the keys of DomesticBarcodeGenerator's proof-field map.
     */
    SIGNATURE_REQUIRED, PROOF_OF_AGE, PROOF_OF_IDENTITY
}
