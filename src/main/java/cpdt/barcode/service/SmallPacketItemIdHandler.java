package cpdt.barcode.service;

import cpdt.domain.common.CustomerLabelType;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;
import cpdt.domain.dr.DeliverySpecReference;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.product.ProductFamily;
import cpdt.domain.shipping.ShippingConst;

import org.apache.commons.lang.StringUtils;

/**
 * Handles generating an item id for small packet DRs and using it as the
 * barcode. Only generates it when the barcode is null or empty
 * 
 */
public class SmallPacketItemIdHandler extends AbstractItemIdHandler implements DeliveryRequestHandler {

    /**
     * Families handed to the base class for isProductHandled.
     */
    private static ProductFamily[] productFamily = { ShippingConst.USA_SMALL_PACKET,
            ShippingConst.INT_SMALL_PACKET };

    public SmallPacketItemIdHandler() {
        super(productFamily);
    }

    public boolean canHandle(DeliveryRequest deliveryRequest) {
        ItemSpecification is = deliveryRequest.getDeliverySpec().getItemSpecification();
        // full 292 labels are not handled here
        if (is != null && CustomerLabelType.FULL_LABEL_292.equals(is.getCustomerLabelType())) {
            return false;
        }
        return isProductHandled(deliveryRequest.getDeliverySpec().getProductId());
    }

    public void handle(DeliveryRequest dr) {
        DeliverySpecReference reference = dr.getDeliverySpec().getReference();
        // Both null and "" count as empty. Any other barcode, even whitespace only, is kept
        // unchanged.
        if (StringUtils.isEmpty(reference.getBarcode())) {
            // Only the barcode is set; the reference's item id field is not touched here.
            reference.setBarcode(generateItemId(dr));
        }
    }
}
