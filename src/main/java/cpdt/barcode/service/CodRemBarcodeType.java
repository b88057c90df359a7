/*
 * Supplies COD remittance label fields: the constructor's service type, the request's COD
 * remittance address and that spec's item id. It uses the configured defaults for the options,
 * proof and special handling sections, and is not a forward label.
 */
package cpdt.barcode.service;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.dr.DeliveryRequest;

/**
 * A DomesticBarcodeType implementation for COD remittance labels.
 */
public class CodRemBarcodeType implements DomesticBarcodeType {

    private final String serviceType;

    /**
     * @param serviceType CPC service type to use
     */
    public CodRemBarcodeType(final String serviceType) {
        super();
        this.serviceType = serviceType;
    }

    public String getServiceType(DeliveryRequest dr) {
        return serviceType;
    }

    public MailingAddress getAddress(DeliveryRequest dr) {
        return dr.getCodRemittenceAddress();
    }

    /**
     * The COD remittance spec and its reference must exist with an item id already stored before
     * the barcode is built.
     */
    public String getItemId(DeliveryRequest dr) {
        return dr.getCodRemittenceSpec().getReference().getItemId();
    }

    public boolean usesDefaultOptionFields(DeliveryRequest dr) {
        return true;
    }

    public boolean usesDefaultDeliveryProofValue(DeliveryRequest dr) {
        return true;
    }

    public boolean usesDefaultSpecialHandlingValue() {
        return true;
    }

    public boolean isForwardLabel() {
        return false;
    }

}
