package cpdt.domain.barcode;

/**
 * Identifies a barcode group; each group has its own item key sequence.
 */
public final class BarcodeGroupId {

	private final String id;

	private BarcodeGroupId(String id) {
		this.id = id;
	}

	/**
	 * @param id the group's id
	 * @return the group with that id, or null for a null id
	 */
	public static BarcodeGroupId getInstance(String id) {
		return id == null ? null : new BarcodeGroupId(id);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BarcodeGroupId && id.equals(((BarcodeGroupId) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
