package cpdt.domain.common;

/**
 * Identifies an option that can be selected on a delivery specification.
 */
public final class OptionCode {

	private final String code;

	public OptionCode(String code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof OptionCode && code.equals(((OptionCode) o).code);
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
