package cpdt.domain.product;

import cpdt.domain.common.ProductId;

/**
 * A family of products: the product whose code is the family's code, and every product whose
 * code begins with the family's code followed by a dot.
 */
public final class ProductFamily {

	private final String code;

	private ProductFamily(String code) {
		this.code = code;
	}

	/**
	 * @param code the family's code, such as "DOM.RP"
	 */
	public static ProductFamily getInstance(String code) {
		return new ProductFamily(code);
	}

	/**
	 * @return true if the product belongs to this family; false for a null product
	 */
	public boolean contains(ProductId productId) {
		if (productId == null) {
			return false;
		}
		String product = productId.toString();
		return product.equals(code) || product.startsWith(code + ".");
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ProductFamily && code.equals(((ProductFamily) o).code);
	}

	@Override
	public int hashCode() {
		return code.hashCode();
	}

	@Override
	public String toString() {
		return code;
	}
}
