/*
 * Builds the parts of an Android database query: a selection string with ? placeholders, its
 * argument array, a sort clause, a limit string, a table name and ContentValues for inserts or
 * updates. Three constructors build the selection at once, either as key-operator terms joined by
 * AND or as a two-column range, while the fourth takes a ready selection and arguments. A parallel
 * debugQuery string records the table, selection and arguments and is logged whenever getSelection
 * is called. When keys or values are missing or their counts do not fit, selection and debugQuery
 * stay null and only a log line is written.
 */
package p.haeg.adapter;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public class QueryBuilder{

	public enum SortDirection {

		ASCENDING("ASC"),
		DESCENDING("DESC");

		public final String keyword;

		SortDirection(String keywordField) {
			this.keyword = keywordField;
		}

		public static SortDirection[] all() {
			return new SortDirection[]{ASCENDING,DESCENDING};
		}
		public String getKeyword() {
			return keyword;
		}
	}

	public enum ComparisonOperator {

		/**
		 * Each symbol carries its own placeholder, so a key followed by it reads "id=?" or
		 * "id!=?".
		 */
		EQUAL("=?"),
		NOT_EQUAL("!=?");

		public final String symbol;

		ComparisonOperator(String symbolField) {
			this.symbol = symbolField;
		}

		public static ComparisonOperator[] all() {
			return new ComparisonOperator[]{EQUAL,NOT_EQUAL};
		}
		public String getSymbol() {
			return symbol;
		}
	}
	/**
	 * Stays EQUAL for every constructor that does not take an operator.
	 */
	public ComparisonOperator operator = ComparisonOperator.EQUAL;
	public String[] keys;
	public String sortColumn;
	public SortDirection sortDirection;
	public String tableName;
	public ContentValues contentValues;
	public StringBuilder selection;
	public StringBuilder debugQuery;
	public String[] values; // Store values as class-level field
	/**
	 * Stored as text; null when no limit was given.
	 */
	public String limit;
	public String[] projection;

	public void setContentValues(ContentValues contentValues) {
		this.contentValues = contentValues;
	}

	/**
	 * Uses the default EQUAL operator and sets no sort column, direction or limit.
	 */
	public QueryBuilder(@NonNull String tableName, String[] keys, String[] values, @NonNull ContentValues contentValues) {
		this.tableName = tableName;
		this.contentValues = contentValues;
		this.keys = keys;
		this.values = values;
		buildSelection();
	}

	public QueryBuilder(String tableName, String[] keys, String[] values, ComparisonOperator operator, SortDirection sortDirection
			, String sortColumn, Integer limit) {
		this.tableName = tableName;
		this.keys = keys;
		this.values = values;
		this.operator = operator;
		this.sortDirection = sortDirection;
		this.sortColumn = sortColumn;
		this.limit = limit != null ? limit.toString() : null;
		buildSelection();
	}

	public QueryBuilder(String tableName, String[] keys, String[] values) {
		this.tableName = tableName;
		this.keys = keys;
		this.values = values;
		buildRangeSelection();
	}

	/**
	 * Takes the selection and arguments as given, with no validation and no debugQuery; limit must
	 * be non-null, because calling toString on a null Integer throws NullPointerException.
	 */
	public QueryBuilder(String tableName, StringBuilder selection, String[] args, ContentValues contentValues, SortDirection sortDirection, String sortColumn, Integer limit) {
		this.tableName = tableName;
		this.values = args;
		this.selection = selection;
		this.contentValues = contentValues;
		this.sortDirection = sortDirection;
		this.sortColumn = sortColumn;
		this.limit = limit.toString();
	}

	/**
	 * Needs debugQuery, selection and values to be non-null, so it runs only after the build
	 * methods have checked and created them. Example: table "ads", selection "a=? AND b=?" and
	 * values x, y give "ads - a=? AND b=? [ x y ]".
	 */
	public final void appendDebugInfo() {
		debugQuery.append(" - " + selection.toString() + " [");
		for (String arg : values) {
			debugQuery.append(" " + arg);
		}
		debugQuery.append(" ]");
	}

	public final void buildSelection() {
		// Mismatched lengths, such as two keys with one value, leave selection and debugQuery
		// null.
		if (keys == null || values == null || keys.length != values.length) {
			SdkLogger.logInfo("Create Query - missing keys and/or values", true);
			return;
		}

		selection = new StringBuilder("");
		debugQuery = new StringBuilder(tableName);
		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			selection.append(key + operator.getSymbol());
			// Append to the selection string
			if (i < keys.length - 1) {
				selection.append(" AND ");
			}
		}
		appendDebugInfo();
	}

	public final void buildRangeSelection() {
		// Needs exactly two keys and two values; keys[0] becomes the lower bound and keys[1] the
		// upper, so keys start, end give "start>=? AND end<=?" with values bound in that order.
		if (keys == null || values == null || keys.length != 2 || values.length != 2) {
			SdkLogger.logInfo("Create Query - missing keys and/or values", true);
			return;
		}
		debugQuery = new StringBuilder(tableName);
		selection = new StringBuilder("");
		selection.append(keys[0]).append(">=?");
		selection.append(" AND ");
		selection.append(keys[1]).append("<=?");// Append to the selection string
		appendDebugInfo();
	}

	public String[] getProjection() {
		return projection;
	}

	public ContentValues getContentValues() {

		// Every read logs the current ContentValues.
		SdkLogger.logInfo("Using column data for insert/update: " + contentValues, true);
		return contentValues;
	}

	public String[] getValues() {
		return values;
	}

	public String getLimit() {
		return limit;
	}

	/**
	 * Example: column "time" with DESCENDING gives "time DESC " with a trailing space; a null
	 * column is appended as the text "null".
	 */
	public String getSortClause() {
		StringBuilder sortBuilder = new StringBuilder();
		sortBuilder.append(sortColumn).append(" ");

		if (sortDirection != null) {
			sortBuilder.append(sortDirection.getKeyword());
		} else {
			sortBuilder.append("ASC"); // Default to ascending order
		}
		sortBuilder.append(" ");

		return sortBuilder.toString();
	}

	public String getSelection() {
		// Logs NONE when no debugQuery exists, as after a failed build or with the
		// prebuilt-selection constructor; returns null when no selection was built.
		SdkLogger.logInfo("Get Query - " + ((debugQuery != null && debugQuery.toString() != null) ? debugQuery.toString() : "NONE"), true);
		return selection != null ? selection.toString() : null;
	}

	public String getTableName() {
		return tableName;
	}
}
