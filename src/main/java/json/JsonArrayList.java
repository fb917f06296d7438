package json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list that serializes itself to a JSON array.
 */
public class JsonArrayList extends ArrayList implements List, JsonSerializable {
	private static final long serialVersionUID = 3957988303675231981L;

	public JsonArrayList() {
        super();
    }

	/**
	 * Convert a list to JSON text. The result is a JSON array.
	 *
	 * @see JsonSerializable
	 *
	 * @param list
	 * @return JSON text, or "null" if list is null.
	 */
	public static String listToJson(List list){
		if(list == null) {
			return "null";
		}

		// The first flag suppresses the comma before the first element, giving [a,b] rather than
		// [,a,b].
		boolean first = true;
		StringBuffer sb = new StringBuffer();
		Iterator iter=list.iterator();

		sb.append('[');
		while(iter.hasNext()) {
			if(first)
				first = false;
			else
				sb.append(',');

			Object value=iter.next();
			// Null elements are written as the literal null without calling the encoder.
			if(value == null) {
				sb.append("null");
				continue;
			}

			sb.append(JsonEncoder.encode(value));
		}
		sb.append(']');

		return sb.toString();
	}
	
	@Override
	public String toJson(){
		return listToJson(this);
	}

	@Override
	public String toString(){
		// toString returns JSON, so string concatenation and logging show the JSON text.
		return toJson();
	}
}
