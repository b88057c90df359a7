package cpdt.barcode.service;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.Destination;
import cpdt.domain.shipping.ShippingConst;

import java.util.Map;

/**
 * A DomesticBarcodeType which uses the DeliverySpecification's product (and possibly
 * its COD option) to determine the service type, the recipient (or the post office
 * address when delivering to a post office) as the address, and the DR's own item ID.
 */
public class DefaultDomesticBarcodeType implements DomesticBarcodeType {

    private final Map<String, String> codServiceTypes;

    /**
     * A Map must be provided that converts from a service identifier to the
     * CPC service type used when the COD option is selected.
     *
     * @param codServiceTypes returns a CPC service type to use with COD
     */
    public DefaultDomesticBarcodeType(final Map<String, String> codServiceTypes) {
        super();
        this.codServiceTypes = codServiceTypes;
    }

    public String getServiceType(DeliveryRequest dr) {
        DeliverySpecification ds = dr.getDeliverySpec();
        String serviceIdentifier = ServiceIdentifierUtil.getServiceIdentifier(ds.getProductId());
        if(ds.isOptionSelected(ShippingConst.COD)) {
            // The map must hold every service identifier that can ship with COD; otherwise this
            // returns null.
            return codServiceTypes.get(serviceIdentifier);
        } else {
            return serviceIdentifier;
        }
    }

    public MailingAddress getAddress(DeliveryRequest dr) {
        Destination destination = dr.getDeliverySpec().getDestination();
        // With deliver-to-post-office selected, the post office's postal code goes into the
        // barcode instead of the recipient's.
        if (dr.getDeliverySpec().isOptionSelected(ShippingConst.DELIVER_TO_POST_OFFICE)) {
            return destination.getDeliverToPostOfficeAddress();
        } else {
            return destination.getRecipient();
        }
    }

    /**
     * This always reads the main delivery spec's item id.
     */
    public String getItemId(DeliveryRequest dr) {
        return dr.getDeliverySpec().getReference().getItemId();
    }

    /**
     * Returning false here makes the generator compute each option field from the request.
     * isForwardLabel true selects the forward-label rules.
     */
    public boolean usesDefaultOptionFields(DeliveryRequest dr) {
        return false;
    }

    public boolean usesDefaultDeliveryProofValue(DeliveryRequest dr) {
        return false;
    }

    public boolean usesDefaultSpecialHandlingValue() {
        return false;
    }

    public boolean isForwardLabel() {
        return true;
    }

}
