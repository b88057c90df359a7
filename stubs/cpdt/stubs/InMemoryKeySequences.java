package cpdt.stubs;

import cpdt.barcode.service.ApplicationItemKeySource;
import cpdt.barcode.service.BarcodeGroupItemKeySource;
import cpdt.domain.barcode.BarcodeGroupId;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside key sequence service: an in-memory sequence of item keys for each
 * barcode group and for each application. Each sequence starts at the first key it is given and
 * gives the next key on each call; a group or application without a sequence is refused.
 */
public class InMemoryKeySequences implements BarcodeGroupItemKeySource, ApplicationItemKeySource {

	private final Map<BarcodeGroupId, Long> nextGroupKeys = new HashMap<BarcodeGroupId, Long>();
	private final Map<String, Long> nextApplicationKeys = new HashMap<String, Long>();

	/**
	 * @param firstKeys the first key of each barcode group, by group id
	 */
	public synchronized void setFirstGroupKeys(Map<String, Long> firstKeys) {
		for (Map.Entry<String, Long> e : firstKeys.entrySet()) {
			nextGroupKeys.put(BarcodeGroupId.getInstance(e.getKey()), e.getValue());
		}
	}

	/**
	 * @param firstKeys the first key of each application, by application key
	 */
	public synchronized void setFirstApplicationKeys(Map<String, Long> firstKeys) {
		nextApplicationKeys.putAll(firstKeys);
	}

	public synchronized String getItemKey(BarcodeGroupId barcodeGroupId) {
		return next(nextGroupKeys, barcodeGroupId);
	}

	public synchronized String getApplicationItemKey(String applicationKey) {
		return next(nextApplicationKeys, applicationKey);
	}

	private static <K> String next(Map<K, Long> nextKeys, K sequence) {
		Long key = nextKeys.get(sequence);
		if (key == null) {
			throw new IllegalArgumentException("No key sequence for " + sequence);
		}
		nextKeys.put(sequence, key + 1);
		return key.toString();
	}
}
