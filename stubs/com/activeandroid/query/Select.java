// Stand-in for ActiveAndroid's Select: reads a model's rows, the where clause kept as given and its
// values bound as SQL parameters.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String where, Object... args) {
		this.where = where;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> rows = new ArrayList<T>();
		Cursor cursor = Model.database.query(Model.table(type), null, where, args, null, null, null);
		try {
			while (cursor.moveToNext()) {
				Model row = type.newInstance();
				row.loadFromCursor(cursor);
				rows.add((T) row);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	public <T extends Model> T executeSingle() {
		// Reads all matching rows and keeps the first, where ActiveAndroid limits the query to one
		// row.
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}
}
