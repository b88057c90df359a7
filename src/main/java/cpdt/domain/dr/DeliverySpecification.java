/*
 * Holds what handlers read to choose a generator, plus the reference they write item id and
 * barcode into.
 */
package cpdt.domain.dr;

import cpdt.domain.common.OptionCode;
import cpdt.domain.common.ProductId;

import java.util.Collections;
import java.util.Set;

/**
 * What is shipped, with which product and options, and where. A new specification holds an
 * empty reference.
 */
public class DeliverySpecification {

	/**
	 * Final and never null, so handlers fill it in place; the tests show a barcode already set
	 * here is kept.
	 */
	private final DeliverySpecReference reference = new DeliverySpecReference();
	private ProductId productId;
	private ItemSpecification itemSpecification;
	private Destination destination;
	/**
	 * Starts empty so isOptionSelected works before any options are set; setting null makes
	 * isOptionSelected throw NullPointerException.
	 */
	private Set<OptionCode> selectedOptions = Collections.emptySet();

	public DeliverySpecReference getReference() {
		return reference;
	}

	public ProductId getProductId() {
		return productId;
	}

	public void setProductId(ProductId productId) {
		this.productId = productId;
	}

	public ItemSpecification getItemSpecification() {
		return itemSpecification;
	}

	public void setItemSpecification(ItemSpecification itemSpecification) {
		this.itemSpecification = itemSpecification;
	}

	public Destination getDestination() {
		return destination;
	}

	public void setDestination(Destination destination) {
		this.destination = destination;
	}

	public boolean isOptionSelected(OptionCode option) {
		return selectedOptions.contains(option);
	}

	public void setSelectedOptions(Set<OptionCode> selectedOptions) {
		this.selectedOptions = selectedOptions;
	}
}
