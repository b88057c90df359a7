package cpdt.barcode.service;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.dr.DeliveryRequest;

/**
 * Domestic barcodes follow a pattern that a DeliveryRequest-specific type can define
 * because of different requirements of different product families.
 */
public interface DomesticBarcodeType {
    /**
     * Get service type (product ID or COD service type)
     * @param dr DeliveryRequest to use
     * @return service type to use
     */
    String getServiceType(DeliveryRequest dr);

    /**
     * Get item ID to use for a specific DeliveryRequest
     * @param dr DeliveryRequest to use
     * @return item ID to use
     */
    String getItemId(DeliveryRequest dr);

    /**
     * Get the address whose postal code goes into the barcode
     * @param dr DeliveryRequest to use
     * @return Address to use
     */
    MailingAddress getAddress(DeliveryRequest dr);

    /**
     * Does this type use the configured default value for the
     * additional options part of the barcode?
     * @param dr DeliveryRequest to use
     * @return true if the default value for this section is
     * supposed to be used.
     */
    boolean usesDefaultOptionFields(DeliveryRequest dr);

    /**
     * Does this type use the configured default value for the
     * delivery proof part of the barcode?
     * @param dr DeliveryRequest to use
     * @return true if the default value for this section is
     * supposed to be used.
     */
    boolean usesDefaultDeliveryProofValue(DeliveryRequest dr);

    /**
     * Does this type use the configured default value for the
     * special handling part of the barcode?
     * @return true if the default value for this section is
     * supposed to be used.
     */
    boolean usesDefaultSpecialHandlingValue();

    /**
     * Should we prepare fields for regular forward labels?
     * @return true if this label should look like a regular forward label,
     * false if it's for a COD remittence label.
     */
    boolean isForwardLabel();
}
