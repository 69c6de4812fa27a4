// Stand-in for ActiveAndroid's Model: keeps a @Table class's @Column fields in SQLite, keyed by id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;

public abstract class Model {

	public static SQLiteDatabase database;

	private Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : getClass().getFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column == null) continue;
				// Only boolean fields are written as such; every other @Column field is cast to
				// String, where ActiveAndroid serializes many field types such as int, long and
				// Date.
				if (field.getType() == boolean.class) values.put(column.name(), field.getBoolean(this));
				else values.put(column.name(), (String) field.get(this));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		if (id == null) id = database.insert(table(getClass()), null, values);
		else database.update(table(getClass()), values, "id = ?", new String[] { id.toString() });
		return id;
	}

	public final void delete() {
		database.delete(table(getClass()), "id = ?", new String[] { id.toString() });
	}

	public final void loadFromCursor(Cursor cursor) throws IllegalAccessException {
		id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
		for (Field field : getClass().getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column == null) continue;
			int index = cursor.getColumnIndexOrThrow(column.name());
			if (field.getType() == boolean.class) field.setBoolean(this, cursor.getInt(index) != 0);
			else field.set(this, cursor.getString(index));
		}
	}

	// Creates the class's table if it is not there yet, and gives its name.
	public static String table(Class<?> type) {
		String name = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : type.getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null) sql.append(", " + column.name() + (field.getType() == boolean.class ? " INTEGER" : " TEXT"));
		}
		database.execSQL(sql.append(")").toString());
		return name;
	}
}
