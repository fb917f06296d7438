package json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A map that serializes itself to a JSON object.
 */
public class JsonObjectMap extends HashMap implements Map, JsonSerializable {
    private static final long serialVersionUID = -503443796854799292L;

	/**
	 * Convert a map to JSON text. The result is a JSON object. 
	 *
	 * @see JsonSerializable
	 *
	 * @param map
	 * @return JSON text, or "null" if map is null.
	 */
	public static String mapToJson(Map map){
		if (map == null) {
			return "null";
		}

		boolean first = true;
		StringBuffer sb = new StringBuffer();
		Iterator iter=map.entrySet().iterator();
		
		sb.append('{');
		while(iter.hasNext()) {
			if(first)
				first = false;
			else
				sb.append(',');
			
			Entry entry=(Entry)iter.next();
			// String.valueOf turns a null key into the text "null" and a key of 1 into "1". Every
			// key is therefore quoted.
			appendEntry(String.valueOf(entry.getKey()), entry.getValue(), sb);
		}
		sb.append('}');
		
		return sb.toString();
	}
	
	/**
	 * Appends "key":value to out. It returns the whole buffer so far, not just this entry.
	 */
	private static String appendEntry(String key, Object value, StringBuffer out) {
		out.append('"');
		if(key == null) 
			out.append("null");
		else
			JsonEncoder.escape(key, out);
		
		out.append('"').append(':');

		// Unlike listToJson, null values are passed to the encoder unchanged.
		out.append(JsonEncoder.encode(value));

		return out.toString();
	}

	@Override
	public String toJson(){
		return mapToJson(this);
	}

	@Override
	public String toString(){
		return toJson();
	}
	
}
