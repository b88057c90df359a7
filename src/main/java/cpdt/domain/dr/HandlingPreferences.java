package cpdt.domain.dr;

/**
 * The sender's preferences for how a delivery request is handled.
 */
public class HandlingPreferences {

	private boolean returnLabelRequested;

	public boolean isReturnLabelRequested() {
		return returnLabelRequested;
	}

	public void setReturnLabelRequested(boolean returnLabelRequested) {
		this.returnLabelRequested = returnLabelRequested;
	}
}
