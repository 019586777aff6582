// Stand-in for Room's RoomDatabase under its second shrunk name: the same base as persistence.SqliteTransaction.
package storage;

import persistence.SqliteTransaction;

public abstract class DatabaseBase extends SqliteTransaction {
}
