package cpdt.domain.common;

/**
 * Identifies a product by its code, such as "DOM.RP".
 */
public final class ProductId {

	private final String code;

	public ProductId(String code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ProductId && code.equals(((ProductId) o).code);
	}

	@Override
	public int hashCode() {
		return code.hashCode();
	}

	/**
	 * @return the product code
	 */
	@Override
	public String toString() {
		return code;
	}
}
