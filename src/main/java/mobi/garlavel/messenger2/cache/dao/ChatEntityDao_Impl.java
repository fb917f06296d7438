/*
 * Stores and loads chats in the ChatEntity table through Room, flattening each ChatEntity, its
 * embedded chat user and its embedded last message (with that message's author and inviter) into
 * one 48-column row. Writes go through two insertion adapters and two shared delete statements,
 * each wrapped in a database transaction. The adapters bind the same columns and differ only in
 * how they treat a row that conflicts with an existing one. Reads rebuild the nested objects from
 * a cursor and treat an embedded object as absent only when every one of its columns is NULL.
 * Completable, Observable and Single results do their work when subscribed;
 * insertAllIgnoreStrategySync, getChatByNameSync and query run at once on the calling thread.
 */
package mobi.garlavel.messenger2.cache.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.garlavel.messenger2.cache.ChatServiceMessageChangesConverter;
import mobi.garlavel.messenger2.cache.entities.ChatEntity;
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity;
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity;
import mobi.garlavel.messenger2.models.ChatMediaFile;
import mobi.garlavel.messenger2.models.ServiceMessageChange;

/**
 * Implements the ChatEntityDao contract over one RoomDatabase. The SQL text, the bind order in the
 * adapters and the column names read back in every query all have to agree: adding, renaming or
 * reordering a ChatEntity field means editing both bind methods, every column-index block and
 * every constructor call below in the same way.
 */
public final class ChatEntityDao_Impl implements ChatEntityDao {
    /**
     * Database every operation runs against. It supplies the transactions for writes, the cursors
     * for reads and the table invalidation that drives the Observable queries.
     */
    private final RoomDatabase __db;

    /**
     * Adapter used by insert and insertAll. Its SQL uses INSERT OR REPLACE, so a conflicting
     * existing row is deleted and the new values are written in its place.
     */
    private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

    /**
     * Adapter used only by insertAllIgnoreStrategySync. It binds the same 48 values as the first
     * adapter, but its SQL uses INSERT OR IGNORE, so a conflicting row is skipped and the stored
     * row keeps its old values.
     */
    private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity_1;

    /**
     * Reusable statement for deleteAll. It is taken with acquire and handed back with release
     * around each use, so one compiled statement serves repeated calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable statement for deleteByName, carrying one placeholder that is bound to the chat name
     * before each run.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

    /**
     * Only builds the helper objects; no SQL runs here. Every adapter and shared statement is tied
     * to the same database instance passed in.
     */
    public ChatEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
            // Supplies the insert SQL. The position of each column in the list is the bind index
            // that bind uses for it: name is 1, the user_ columns are 16 to 22, the last message
            // columns are 23 to 48.
            @Override
            public String createQuery() {
                // With OR REPLACE, writing a chat that conflicts with a stored row replaces that
                // row, so the newest snapshot of a chat always wins. The table name is written as
                // ChatEntity here and as chatentity in the other queries; SQLite matches table
                // names without regard to case.
                return "INSERT OR REPLACE INTO `ChatEntity` (`name`,`title`,`description`,`type`,`cover`,`titleColor`,`unreadsCount`,`onlineMembersCount`,`totalMembersCount`,`joinState`,`operatorsCount`,`role`,`isFrozen`,`mutedUntil`,`lastDiffTime`,`user_userId`,`user_nick`,`user_avatarUrl`,`user_garviVo`,`user_lastSeen`,`user_userRole`,`user_isVerified`,`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 48 placeholders for one entity. Every index is bound on every path, either
            // with a value or with NULL, so no placeholder keeps a value left over from the
            // previous entity when the adapter inserts a list.
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
                // Nullable strings go through bindNull rather than bindString; the same null check
                // guards every string column below.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                // Primitive int fields such as type cannot be null, so they are bound directly;
                // bindLong takes them widened to long.
                stmt.bindLong(4, value.getType());
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                if (value.getTitleColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitleColor());
                }
                // The counts are primitive ints and are always written, so a chat with no unread
                // messages stores 0 rather than NULL.
                stmt.bindLong(7, value.getUnreadsCount());
                stmt.bindLong(8, value.getOnlineMembersCount());
                stmt.bindLong(9, value.getTotalMembersCount());
                stmt.bindLong(10, value.getJoinState());
                stmt.bindLong(11, value.getOperatorsCount());
                stmt.bindLong(12, value.getRole());
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. Reads
                // turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.isFrozen() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                // mutedUntil is a boxed Long, so an unset value is kept as NULL and reads back as
                // null rather than as 0.
                if (value.getMutedUntil() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getMutedUntil());
                }
                // lastDiffTime is the column that getAllChats and getJoinedChats sort on, newest
                // value first.
                stmt.bindLong(15, value.getLastDiffTime());
                // The chat's own user is embedded in columns carrying the user_ prefix,
                // placeholders 16 to 22.
                final ChatUserEntity _tmpUser = value.getUser();
                // A present user writes its fields; an absent user writes seven NULLs in the else
                // branch. The read side relies on this all-or-nothing pattern to decide whether to
                // rebuild the user.
                if (_tmpUser != null) {
                    if (_tmpUser.getUserId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpUser.getUserId());
                    }
                    if (_tmpUser.getNick() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpUser.getNick());
                    }
                    if (_tmpUser.getAvatarUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpUser.getAvatarUrl());
                    }
                    if (_tmpUser.getGarviVo() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpUser.getGarviVo());
                    }
                    // lastSeen and userRole are primitives and are always bound for a present
                    // user. Even a user whose four strings are all null therefore stores non-NULL
                    // values here, so it reads back as a non-null ChatUserEntity.
                    stmt.bindLong(20, _tmpUser.getLastSeen());
                    stmt.bindLong(21, _tmpUser.getUserRole());
                    // Verification flag stored as 1 or 0 in the same way as isFrozen.
                    final int _tmp_1;
                    _tmp_1 = _tmpUser.isVerified() ? 1 : 0;
                    stmt.bindLong(22, _tmp_1);
                } else {
                    // No user: every user_ column becomes NULL, and on read the all-NULL check
                    // turns them back into a null user.
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // The last message spans placeholders 23 to 48, including its nested author (35 to
                // 41) and inviter (42 to 48).
                final ChatMessageEntity _tmpLastMessage = value.getLastMessage();
                if (_tmpLastMessage != null) {
                    if (_tmpLastMessage.getLocalMessageId() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpLastMessage.getLocalMessageId());
                    }
                    if (_tmpLastMessage.getMessageId() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpLastMessage.getMessageId());
                    }
                    // timestamp and status are primitives and are always written for a present
                    // message, so a stored message never has all 26 of its columns NULL and always
                    // reads back as non-null.
                    stmt.bindLong(25, _tmpLastMessage.getTimestamp());
                    stmt.bindLong(26, _tmpLastMessage.getStatus());
                    if (_tmpLastMessage.getText() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpLastMessage.getText());
                    }
                    if (_tmpLastMessage.getChatName() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpLastMessage.getChatName());
                    }
                    stmt.bindLong(29, _tmpLastMessage.getMessageType());
                    // The list of service changes is not a column type SQLite knows, so the
                    // converter turns it into a string. A null result from the converter is stored
                    // as NULL.
                    final String _tmp_2 = ChatServiceMessageChangesConverter.serviceMessageChangeToString(_tmpLastMessage.getServiceChanges());
                    if (_tmp_2 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_2);
                    }
                    // Media files are likewise turned into a single string by the converter; reads
                    // pass this string back through stringToMessageFilesList.
                    final String _tmp_3 = ChatServiceMessageChangesConverter.messageFilesToString(_tmpLastMessage.getMediaFiles());
                    if (_tmp_3 == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmp_3);
                    }
                    if (_tmpLastMessage.getLocalFileUri() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpLastMessage.getLocalFileUri());
                    }
                    // localWidth and localHeight are boxed Integers; a missing size is stored as
                    // NULL and read back as null.
                    if (_tmpLastMessage.getLocalWidth() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpLastMessage.getLocalWidth());
                    }
                    if (_tmpLastMessage.getLocalHeight() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmpLastMessage.getLocalHeight());
                    }
                    // The author is embedded under unprefixed column names (userId, nick and so
                    // on), placeholders 35 to 41.
                    final ChatUserEntity _tmpAuthor = _tmpLastMessage.getAuthor();
                    if (_tmpAuthor != null) {
                        if (_tmpAuthor.getUserId() == null) {
                            stmt.bindNull(35);
                        } else {
                            stmt.bindString(35, _tmpAuthor.getUserId());
                        }
                        if (_tmpAuthor.getNick() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, _tmpAuthor.getNick());
                        }
                        if (_tmpAuthor.getAvatarUrl() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmpAuthor.getAvatarUrl());
                        }
                        if (_tmpAuthor.getGarviVo() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpAuthor.getGarviVo());
                        }
                        // As with the chat user, a present author always writes lastSeen, userRole
                        // and isVerified, which keeps its group from ever being all NULL.
                        stmt.bindLong(39, _tmpAuthor.getLastSeen());
                        stmt.bindLong(40, _tmpAuthor.getUserRole());
                        final int _tmp_4;
                        _tmp_4 = _tmpAuthor.isVerified() ? 1 : 0;
                        stmt.bindLong(41, _tmp_4);
                    } else {
                        // A message without an author writes seven NULLs, which the read side
                        // turns into a null author while still building the message.
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                    }
                    // The inviter is embedded with the inviter_ prefix, placeholders 42 to 48, the
                    // last seven positions of the statement.
                    final ChatUserEntity _tmpInviter = _tmpLastMessage.getInviter();
                    if (_tmpInviter != null) {
                        if (_tmpInviter.getUserId() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpInviter.getUserId());
                        }
                        if (_tmpInviter.getNick() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpInviter.getNick());
                        }
                        if (_tmpInviter.getAvatarUrl() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpInviter.getAvatarUrl());
                        }
                        if (_tmpInviter.getGarviVo() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, _tmpInviter.getGarviVo());
                        }
                        // Inviter lastSeen and userRole are written as primitives, matching the
                        // getLong and getInt reads on the query side.
                        stmt.bindLong(46, _tmpInviter.getLastSeen());
                        stmt.bindLong(47, _tmpInviter.getUserRole());
                        final int _tmp_5;
                        _tmp_5 = _tmpInviter.isVerified() ? 1 : 0;
                        stmt.bindLong(48, _tmp_5);
                    } else {
                        // No inviter: its seven placeholders are bound to NULL so the read side
                        // yields a null inviter.
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                    }
                } else {
                    // No last message: all 26 message placeholders, author and inviter included,
                    // are bound to NULL. On read, the check over these same 26 columns finds them
                    // all NULL and yields a null last message.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
            }
        };
        // Second adapter over the same table. Only its SQL verb differs; bind must stay identical
        // to the first adapter's bind so both write the same layout.
        this.__insertionAdapterOfChatEntity_1 = new EntityInsertionAdapter<ChatEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that conflicts with a stored one is dropped silently and
                // the insert continues with the next entity; the stored row is left unchanged.
                return "INSERT OR IGNORE INTO `ChatEntity` (`name`,`title`,`description`,`type`,`cover`,`titleColor`,`unreadsCount`,`onlineMembersCount`,`totalMembersCount`,`joinState`,`operatorsCount`,`role`,`isFrozen`,`mutedUntil`,`lastDiffTime`,`user_userId`,`user_nick`,`user_avatarUrl`,`user_garviVo`,`user_lastSeen`,`user_userRole`,`user_isVerified`,`localMessageId`,`messageId`,`timestamp`,`status`,`text`,`chatName`,`messageType`,`serviceChanges`,`mediaFiles`,`localFileUri`,`localWidth`,`localHeight`,`userId`,`nick`,`avatarUrl`,`garviVo`,`lastSeen`,`userRole`,`isVerified`,`inviter_userId`,`inviter_nick`,`inviter_avatarUrl`,`inviter_garviVo`,`inviter_lastSeen`,`inviter_userRole`,`inviter_isVerified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Same 48-index binding as the replace adapter, in the same order. A column added to
            // one bind method has to be added to the other at the same index.
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                // type is bound without a null check because the getter returns a primitive.
                stmt.bindLong(4, value.getType());
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                if (value.getTitleColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitleColor());
                }
                stmt.bindLong(7, value.getUnreadsCount());
                stmt.bindLong(8, value.getOnlineMembersCount());
                stmt.bindLong(9, value.getTotalMembersCount());
                stmt.bindLong(10, value.getJoinState());
                stmt.bindLong(11, value.getOperatorsCount());
                stmt.bindLong(12, value.getRole());
                final int _tmp;
                // true is stored as 1, false as 0.
                _tmp = value.isFrozen() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                // Null mutedUntil stays NULL in the table.
                if (value.getMutedUntil() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getMutedUntil());
                }
                // Sort key for the Observable list queries.
                stmt.bindLong(15, value.getLastDiffTime());
                final ChatUserEntity _tmpUser = value.getUser();
                // All seven user_ placeholders are filled either from the user or with NULL, never
                // a mix of the two branches.
                if (_tmpUser != null) {
                    if (_tmpUser.getUserId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpUser.getUserId());
                    }
                    if (_tmpUser.getNick() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpUser.getNick());
                    }
                    if (_tmpUser.getAvatarUrl() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpUser.getAvatarUrl());
                    }
                    if (_tmpUser.getGarviVo() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpUser.getGarviVo());
                    }
                    stmt.bindLong(20, _tmpUser.getLastSeen());
                    stmt.bindLong(21, _tmpUser.getUserRole());
                    final int _tmp_1;
                    _tmp_1 = _tmpUser.isVerified() ? 1 : 0;
                    stmt.bindLong(22, _tmp_1);
                } else {
                    // Absent user: user_ columns all NULL.
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                final ChatMessageEntity _tmpLastMessage = value.getLastMessage();
                // Message block: placeholders 23 to 48 in the same layout as the replace adapter.
                if (_tmpLastMessage != null) {
                    if (_tmpLastMessage.getLocalMessageId() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpLastMessage.getLocalMessageId());
                    }
                    if (_tmpLastMessage.getMessageId() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpLastMessage.getMessageId());
                    }
                    stmt.bindLong(25, _tmpLastMessage.getTimestamp());
                    stmt.bindLong(26, _tmpLastMessage.getStatus());
                    if (_tmpLastMessage.getText() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpLastMessage.getText());
                    }
                    if (_tmpLastMessage.getChatName() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpLastMessage.getChatName());
                    }
                    stmt.bindLong(29, _tmpLastMessage.getMessageType());
                    // Serialized service changes; a null string from the converter is bound as
                    // NULL.
                    final String _tmp_2 = ChatServiceMessageChangesConverter.serviceMessageChangeToString(_tmpLastMessage.getServiceChanges());
                    if (_tmp_2 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_2);
                    }
                    // Serialized media files, same rule as above.
                    final String _tmp_3 = ChatServiceMessageChangesConverter.messageFilesToString(_tmpLastMessage.getMediaFiles());
                    if (_tmp_3 == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmp_3);
                    }
                    if (_tmpLastMessage.getLocalFileUri() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpLastMessage.getLocalFileUri());
                    }
                    if (_tmpLastMessage.getLocalWidth() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpLastMessage.getLocalWidth());
                    }
                    if (_tmpLastMessage.getLocalHeight() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmpLastMessage.getLocalHeight());
                    }
                    final ChatUserEntity _tmpAuthor = _tmpLastMessage.getAuthor();
                    // Author columns 35 to 41, unprefixed.
                    if (_tmpAuthor != null) {
                        if (_tmpAuthor.getUserId() == null) {
                            stmt.bindNull(35);
                        } else {
                            stmt.bindString(35, _tmpAuthor.getUserId());
                        }
                        if (_tmpAuthor.getNick() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, _tmpAuthor.getNick());
                        }
                        if (_tmpAuthor.getAvatarUrl() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmpAuthor.getAvatarUrl());
                        }
                        if (_tmpAuthor.getGarviVo() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpAuthor.getGarviVo());
                        }
                        stmt.bindLong(39, _tmpAuthor.getLastSeen());
                        stmt.bindLong(40, _tmpAuthor.getUserRole());
                        final int _tmp_4;
                        _tmp_4 = _tmpAuthor.isVerified() ? 1 : 0;
                        stmt.bindLong(41, _tmp_4);
                    } else {
                        // Absent author: seven NULLs.
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                    }
                    final ChatUserEntity _tmpInviter = _tmpLastMessage.getInviter();
                    // Inviter columns 42 to 48, inviter_ prefix.
                    if (_tmpInviter != null) {
                        if (_tmpInviter.getUserId() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpInviter.getUserId());
                        }
                        if (_tmpInviter.getNick() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpInviter.getNick());
                        }
                        if (_tmpInviter.getAvatarUrl() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpInviter.getAvatarUrl());
                        }
                        if (_tmpInviter.getGarviVo() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, _tmpInviter.getGarviVo());
                        }
                        stmt.bindLong(46, _tmpInviter.getLastSeen());
                        stmt.bindLong(47, _tmpInviter.getUserRole());
                        final int _tmp_5;
                        _tmp_5 = _tmpInviter.isVerified() ? 1 : 0;
                        stmt.bindLong(48, _tmp_5);
                    } else {
                        // Absent inviter: seven NULLs.
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                        stmt.bindNull(46);
                        stmt.bindNull(47);
                        stmt.bindNull(48);
                    }
                } else {
                    // Absent message: all 26 placeholders NULL, matching what the read side
                    // expects for a null last message.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
            }
        };
        // Statement that empties the table. The SQL object is shared; deleteAll borrows it per
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every chat row is removed. Observers created with
                // getAllChats or getJoinedChats watch this table, so once the change is committed
                // they are expected to emit an empty list.
                final String _query = "DELETE FROM chatentity";
                return _query;
            }
        };
        // Statement that removes the rows whose name equals the bound value.
        this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder is bound in deleteByName before each run. Binding NULL
                // gives name = NULL, which is never true in SQL, so nothing is deleted in that
                // case.
                final String _query = "DELETE FROM chatentity WHERE name = ?";
                return _query;
            }
        };
    }

    /**
     * Returns no converter classes: ChatServiceMessageChangesConverter is called through static
     * methods directly, so no converter instance needs to be supplied to this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts or replaces one chat. Nothing happens until the returned Completable is subscribed,
     * and each subscription performs the write again.
     */
    @Override
    public Completable insert(final ChatEntity chatEntity) {
        // fromCallable runs the callable on subscription; completion follows a normal return, and
        // any exception thrown inside becomes the Completable's error.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction is opened before the insert and always ended in finally. If the
                // insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
                // write back, and the exception reaches the subscriber.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChatEntity.insert(chatEntity);
                    // Marks the work as committed; endTransaction then writes it. Without this
                    // call every insert would be rolled back.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Inserts or replaces a whole list in one transaction. The list is read when the Completable
     * is subscribed, not when this method is called.
     */
    @Override
    public Completable insertAll(final List<ChatEntity> chats) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Entities are written one after another in list order. A failure part-way
                    // rolls back every row of this call. If two entries conflict with each other,
                    // the later one replaces the earlier, so for names a, b, a the second a is
                    // what remains.
                    __insertionAdapterOfChatEntity.insert(chats);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Blocking insert on the calling thread that skips conflicting rows instead of replacing them;
     * stored chats keep their values.
     */
    @Override
    public void insertAllIgnoreStrategySync(List<ChatEntity> chats) {
        // Throws if the thread is inside one of Room's suspending transactions, where a blocking
        // call like this one must not run.
        __db.assertNotSuspendingTransaction();
        // If the caller already holds a transaction, this one nests inside it; a failure here then
        // rolls back the whole outer transaction as well.
        __db.beginTransaction();
        try {
            // The ignore adapter is used, so an entity that conflicts with an existing row is
            // silently left out and the rest of the list is still written.
            __insertionAdapterOfChatEntity_1.insert(chats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears every chat. The deletion runs only when the Completable is subscribed.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is taken before the transaction starts and given back in
                // finally, so it is available to the next call even when the delete fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The number of deleted rows is returned by executeUpdateDelete but not used;
                    // an empty table completes the same way as a full one.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction, so the statement goes back to the pool
                    // only when the transaction is closed.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * Deletes the chat rows whose name matches. The name is captured now but bound only when the
     * Completable is subscribed.
     */
    @Override
    public Completable deleteByName(final String chatName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
                // A null name is bound as NULL; since name = NULL never matches, the call then
                // completes without deleting anything.
                if (chatName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, chatName);
                }
                // Bind happens before the transaction is opened; only the execution itself is
                // inside it, so a failed delete is rolled back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // The shared statement is returned even when executeUpdateDelete throws,
                    // keeping it usable for later calls.
                    __preparedStmtOfDeleteByName.release(_stmt);
                }
            }
        });
    }

    /**
     * Emits the full chat list, newest lastDiffTime first, and emits again each time the
     * chatentity table changes. Disposing the subscription stops the updates.
     */
    @Override
    public Observable<List<ChatEntity>> getAllChats() {
        // Descending order puts the largest lastDiffTime first: rows with 100, 300 and 200 come
        // out as 300, 200, 100. Rows with equal values have no guaranteed order between them.
        final String _sql = "SELECT * FROM chatentity ORDER BY lastDiffTime DESC";
        // The query has no placeholders, so zero arguments are requested. The same statement
        // object is reused every time the Observable runs the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing the table named chatentity makes the callable run on the first subscription
        // and again after each invalidation of that table. The false argument means the query is
        // not run inside a transaction.
        return RxRoom.createObservable(__db, false, new String[]{"chatentity"}, new Callable<List<ChatEntity>>() {
            @Override
            public List<ChatEntity> call() throws Exception {
                // Opens a cursor for the shared statement; no cancellation signal is passed, so
                // the query runs to completion once started.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up once per run, before the row loop, so each row
                    // is read with plain int indices. getColumnIndexOrThrow fails at once if the
                    // table lacks an expected column.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
                    final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
                    final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
                    final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
                    final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
                    final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
                    final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
                    final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
                    final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
                    final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
                    final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
                    final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
                    final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
                    final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
                    final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    // These unprefixed user columns (userId, nick, avatarUrl, garviVo, lastSeen,
                    // userRole, isVerified) belong to the last message's author. They are not the
                    // chat's user, which uses the user_ prefix. The inviter uses the inviter_
                    // prefix.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    // The list is sized to the row count up front, so filling it does not have to
                    // grow the array.
                    final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
                    // One ChatEntity per row, in the cursor's order, which is the ORDER BY order.
                    while(_cursor.moveToNext()) {
                        final ChatEntity _item;
                        final String _tmpName;
                        // Strings are checked with isNull first so that a NULL column gives a null
                        // field rather than relying on what getString returns for NULL.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpType;
                        // type is read with getInt and no null check; the writers always bind a
                        // value here.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpTitleColor;
                        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                            _tmpTitleColor = null;
                        } else {
                            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                        }
                        final int _tmpUnreadsCount;
                        _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                        final int _tmpOnlineMembersCount;
                        _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                        final int _tmpTotalMembersCount;
                        _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                        final int _tmpJoinState;
                        _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                        final int _tmpOperatorsCount;
                        _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                        final int _tmpRole;
                        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                        final boolean _tmpIsFrozen;
                        final int _tmp;
                        // Integer flag turned back into a boolean: 0 is false and any other value,
                        // such as 1 or 5, is true.
                        _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                        _tmpIsFrozen = _tmp != 0;
                        final Long _tmpMutedUntil;
                        // mutedUntil stays null when the column is NULL, mirroring the bindNull on
                        // the write side.
                        if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                            _tmpMutedUntil = null;
                        } else {
                            _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                        }
                        final long _tmpLastDiffTime;
                        // lastDiffTime is read as a primitive long without a null check, since
                        // both bind methods always write it.
                        _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                        final ChatUserEntity _tmpUser;
                        final boolean _tmp_1;
                        // The chat user is rebuilt only when at least one of its seven user_
                        // columns is non-NULL. A row written with a null user has all seven NULL
                        // and gives a null user; a row written with a user always has lastSeen,
                        // userRole and isVerified set.
                        _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                        if (_tmp_1) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfUserNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                            }
                            final long _tmpLastSeen;
                            // lastSeen and userRole are read without null checks; the all-NULL
                            // test above has already decided that the user exists.
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            // Constructor order is userId, nick, avatarUrl, garviVo, lastSeen,
                            // userRole, isVerified, the same order the fields are bound in.
                            _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        } else {
                            _tmpUser = null;
                        }
                        final ChatMessageEntity _tmpLastMessage;
                        final boolean _tmp_3;
                        // The last message counts as present when any of its 26 columns, author
                        // and inviter columns included, is non-NULL. Because timestamp and status
                        // are always written for a present message, a stored message always passes
                        // this test.
                        _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                        if (_tmp_3) {
                            final String _tmpLocalMessageId;
                            if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                                _tmpLocalMessageId = null;
                            } else {
                                _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                            }
                            final String _tmpMessageId;
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                            }
                            final long _tmpTimestamp;
                            // timestamp and status are primitives and are read without null
                            // checks.
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpChatName;
                            if (_cursor.isNull(_cursorIndexOfChatName)) {
                                _tmpChatName = null;
                            } else {
                                _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                            }
                            final int _tmpMessageType;
                            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                            final List<ServiceMessageChange> _tmpServiceChanges;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                            }
                            // The stored string, or null when the column is NULL, is handed to the
                            // converter; whatever it returns becomes the message's service change
                            // list.
                            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                            final List<ChatMediaFile> _tmpMediaFiles;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                            }
                            // Media files come back through the converter in the same way; a NULL
                            // column passes null to it.
                            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                            final String _tmpLocalFileUri;
                            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                                _tmpLocalFileUri = null;
                            } else {
                                _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                            }
                            final Integer _tmpLocalWidth;
                            if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                                _tmpLocalWidth = null;
                            } else {
                                // localWidth and localHeight are boxed so that a NULL column can
                                // stay null rather than becoming 0.
                                _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                            }
                            final Integer _tmpLocalHeight;
                            if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                                _tmpLocalHeight = null;
                            } else {
                                _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                            }
                            final ChatUserEntity _tmpAuthor;
                            final boolean _tmp_6;
                            // The author is rebuilt only when one of its seven unprefixed columns
                            // is non-NULL, so a message stored without an author reads back with a
                            // null author.
                            _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                            if (_tmp_6) {
                                final String _tmpUserId_1;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId_1 = null;
                                } else {
                                    _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpNick_1;
                                if (_cursor.isNull(_cursorIndexOfNick)) {
                                    _tmpNick_1 = null;
                                } else {
                                    _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                                }
                                final String _tmpAvatarUrl_1;
                                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                    _tmpAvatarUrl_1 = null;
                                } else {
                                    _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                                }
                                final String _tmpGarviVo_1;
                                if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                    _tmpGarviVo_1 = null;
                                } else {
                                    _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                                }
                                final long _tmpLastSeen_1;
                                _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                                final int _tmpUserRole_1;
                                _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                                final boolean _tmpIsVerified_1;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                                _tmpIsVerified_1 = _tmp_7 != 0;
                                // The author gets the same field order as the chat user; only the
                                // source columns differ.
                                _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                            } else {
                                _tmpAuthor = null;
                            }
                            final ChatUserEntity _tmpInviter;
                            final boolean _tmp_8;
                            // Same all-NULL test for the inviter, over the inviter_ columns.
                            _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                            if (_tmp_8) {
                                final String _tmpInviterUserId;
                                if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                                    _tmpInviterUserId = null;
                                } else {
                                    _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                                }
                                final String _tmpInviterNick;
                                if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                                    _tmpInviterNick = null;
                                } else {
                                    _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                                }
                                final String _tmpInviterAvatarUrl;
                                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                                    _tmpInviterAvatarUrl = null;
                                } else {
                                    _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                                }
                                final String _tmpInviterGarviVo;
                                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                                    _tmpInviterGarviVo = null;
                                } else {
                                    _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                                }
                                final long _tmpInviterLastSeen;
                                _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                                final int _tmpInviterUserRole;
                                _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                                final boolean _tmpInviterIsVerified;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                                _tmpInviterIsVerified = _tmp_9 != 0;
                                // The inviter is built from the inviter_ columns in the same field
                                // order as the other users.
                                _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                            } else {
                                _tmpInviter = null;
                            }
                            // The constructor order differs from the column order: author comes
                            // third, after messageId, and inviter comes after messageType.
                            // Matching by position here must follow this order, not the table
                            // layout.
                            _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        } else {
                            _tmpLastMessage = null;
                        }
                        // user and lastMessage are passed between totalMembersCount and joinState,
                        // not in the position their columns have in the table.
                        _item = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null, and the Observable emits that
                    // empty list.
                    return _result;
                } finally {
                    // The cursor is closed after each run, even when reading a row throws. The
                    // statement itself is not released here because later table changes run the
                    // callable again.
                    _cursor.close();
                }
            }

            // The shared query statement is released only when this callable object is collected
            // by the garbage collector, since the Observable may rerun it at any time until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Like getAllChats but limited to rows whose joinState equals 2, still sorted by lastDiffTime,
     * newest first.
     */
    @Override
    public Observable<List<ChatEntity>> getJoinedChats() {
        // Only rows with joinState 2 are returned; a chat whose joinState changes to another value
        // drops out of the next emission.
        final String _sql = "SELECT * FROM chatentity WHERE joinState = 2 ORDER BY lastDiffTime DESC";
        // No arguments: the joinState filter value is part of the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes the whole chatentity table, so a change to any chat, joined or not, reruns the
        // query and emits the filtered list again.
        return RxRoom.createObservable(__db, false, new String[]{"chatentity"}, new Callable<List<ChatEntity>>() {
            @Override
            public List<ChatEntity> call() throws Exception {
                // A new cursor is opened on every run of the callable.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup happens once per run; the indices are then valid for every row
                    // of this cursor.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
                    final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
                    final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
                    final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
                    final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
                    final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
                    final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
                    final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
                    final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
                    final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
                    final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
                    final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
                    final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
                    final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
                    final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    // Pre-sized to the number of matching rows.
                    final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
                    // Rows are consumed in joinState-filtered, lastDiffTime-descending order.
                    while(_cursor.moveToNext()) {
                        final ChatEntity _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpTitleColor;
                        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                            _tmpTitleColor = null;
                        } else {
                            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                        }
                        final int _tmpUnreadsCount;
                        _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                        final int _tmpOnlineMembersCount;
                        _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                        final int _tmpTotalMembersCount;
                        _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                        final int _tmpJoinState;
                        _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                        final int _tmpOperatorsCount;
                        _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                        final int _tmpRole;
                        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                        final boolean _tmpIsFrozen;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                        // Any non-zero stored value means frozen.
                        _tmpIsFrozen = _tmp != 0;
                        final Long _tmpMutedUntil;
                        if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                            _tmpMutedUntil = null;
                        } else {
                            _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                        }
                        final long _tmpLastDiffTime;
                        _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                        final ChatUserEntity _tmpUser;
                        final boolean _tmp_1;
                        // The chat user is null only when all seven user_ columns are NULL.
                        _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                        if (_tmp_1) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfUserNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                            }
                            final long _tmpLastSeen;
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        } else {
                            _tmpUser = null;
                        }
                        final ChatMessageEntity _tmpLastMessage;
                        final boolean _tmp_3;
                        // The last message is null only when all 26 message, author and inviter
                        // columns are NULL.
                        _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                        if (_tmp_3) {
                            final String _tmpLocalMessageId;
                            if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                                _tmpLocalMessageId = null;
                            } else {
                                _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                            }
                            final String _tmpMessageId;
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                            }
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpChatName;
                            if (_cursor.isNull(_cursorIndexOfChatName)) {
                                _tmpChatName = null;
                            } else {
                                _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                            }
                            final int _tmpMessageType;
                            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                            final List<ServiceMessageChange> _tmpServiceChanges;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                            }
                            // NULL column passes null to the converter; its return value becomes
                            // the list.
                            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                            final List<ChatMediaFile> _tmpMediaFiles;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                            }
                            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                            final String _tmpLocalFileUri;
                            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                                _tmpLocalFileUri = null;
                            } else {
                                _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                            }
                            final Integer _tmpLocalWidth;
                            if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                                _tmpLocalWidth = null;
                            } else {
                                _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                            }
                            final Integer _tmpLocalHeight;
                            if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                                _tmpLocalHeight = null;
                            } else {
                                _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                            }
                            final ChatUserEntity _tmpAuthor;
                            final boolean _tmp_6;
                            // Author presence check over the unprefixed user columns.
                            _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                            if (_tmp_6) {
                                final String _tmpUserId_1;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId_1 = null;
                                } else {
                                    _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpNick_1;
                                if (_cursor.isNull(_cursorIndexOfNick)) {
                                    _tmpNick_1 = null;
                                } else {
                                    _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                                }
                                final String _tmpAvatarUrl_1;
                                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                    _tmpAvatarUrl_1 = null;
                                } else {
                                    _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                                }
                                final String _tmpGarviVo_1;
                                if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                    _tmpGarviVo_1 = null;
                                } else {
                                    _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                                }
                                final long _tmpLastSeen_1;
                                _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                                final int _tmpUserRole_1;
                                _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                                final boolean _tmpIsVerified_1;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                                _tmpIsVerified_1 = _tmp_7 != 0;
                                _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                            } else {
                                _tmpAuthor = null;
                            }
                            final ChatUserEntity _tmpInviter;
                            final boolean _tmp_8;
                            // Inviter presence check over the inviter_ columns.
                            _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                            if (_tmp_8) {
                                final String _tmpInviterUserId;
                                if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                                    _tmpInviterUserId = null;
                                } else {
                                    _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                                }
                                final String _tmpInviterNick;
                                if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                                    _tmpInviterNick = null;
                                } else {
                                    _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                                }
                                final String _tmpInviterAvatarUrl;
                                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                                    _tmpInviterAvatarUrl = null;
                                } else {
                                    _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                                }
                                final String _tmpInviterGarviVo;
                                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                                    _tmpInviterGarviVo = null;
                                } else {
                                    _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                                }
                                final long _tmpInviterLastSeen;
                                _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                                final int _tmpInviterUserRole;
                                _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                                final boolean _tmpInviterIsVerified;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                                _tmpInviterIsVerified = _tmp_9 != 0;
                                _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                            } else {
                                _tmpInviter = null;
                            }
                            // Same argument order as in getAllChats: author third, inviter ninth.
                            _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        } else {
                            _tmpLastMessage = null;
                        }
                        // Entity built with user and lastMessage placed after totalMembersCount.
                        _item = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
                        _result.add(_item);
                    }
                    // No joined chats gives an empty list.
                    return _result;
                } finally {
                    // Cursor closed each run; the statement lives on for later runs.
                    _cursor.close();
                }
            }

            // Statement released once the callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Despite its name, this looks chats up by the name column, running the same SQL as
     * getChatByName.
     */
    @Override
    public Single<ChatEntity> getChatById(final String chatName) {
        // The lookup matches the name column; the chatName argument is compared against it.
        final String _sql = "SELECT * FROM chatentity WHERE name = ?";
        // One placeholder, bound right away in this method rather than when the Single is
        // subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null chatName is bound as NULL; name = NULL matches no row, so the Single then fails
        // with EmptyResultSetException.
        if (chatName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatName);
        }
        // createSingle runs the callable on subscription and emits either the one entity or an
        // error; it does not watch the table, so later changes are not emitted.
        return RxRoom.createSingle(new Callable<ChatEntity>() {
            @Override
            public ChatEntity call() throws Exception {
                // The cursor reads through the statement that was bound when the method was
                // called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up before moving to the first row.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
                    final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
                    final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
                    final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
                    final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
                    final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
                    final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
                    final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
                    final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
                    final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
                    final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
                    final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
                    final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
                    final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
                    final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    final ChatEntity _result;
                    // Only the first matching row is read; if several rows share the name, the
                    // rest are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpTitleColor;
                        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                            _tmpTitleColor = null;
                        } else {
                            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                        }
                        final int _tmpUnreadsCount;
                        _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                        final int _tmpOnlineMembersCount;
                        _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                        final int _tmpTotalMembersCount;
                        _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                        final int _tmpJoinState;
                        _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                        final int _tmpOperatorsCount;
                        _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                        final int _tmpRole;
                        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                        final boolean _tmpIsFrozen;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                        // Non-zero means frozen.
                        _tmpIsFrozen = _tmp != 0;
                        final Long _tmpMutedUntil;
                        if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                            _tmpMutedUntil = null;
                        } else {
                            _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                        }
                        final long _tmpLastDiffTime;
                        _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                        final ChatUserEntity _tmpUser;
                        final boolean _tmp_1;
                        // The user is rebuilt unless all seven user_ columns are NULL.
                        _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                        if (_tmp_1) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfUserNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                            }
                            final long _tmpLastSeen;
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        } else {
                            _tmpUser = null;
                        }
                        final ChatMessageEntity _tmpLastMessage;
                        final boolean _tmp_3;
                        // The message is rebuilt unless all 26 of its columns are NULL.
                        _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                        if (_tmp_3) {
                            final String _tmpLocalMessageId;
                            if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                                _tmpLocalMessageId = null;
                            } else {
                                _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                            }
                            final String _tmpMessageId;
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                            }
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpChatName;
                            if (_cursor.isNull(_cursorIndexOfChatName)) {
                                _tmpChatName = null;
                            } else {
                                _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                            }
                            final int _tmpMessageType;
                            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                            final List<ServiceMessageChange> _tmpServiceChanges;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                            }
                            // Service changes come back through the converter.
                            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                            final List<ChatMediaFile> _tmpMediaFiles;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                            }
                            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                            final String _tmpLocalFileUri;
                            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                                _tmpLocalFileUri = null;
                            } else {
                                _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                            }
                            final Integer _tmpLocalWidth;
                            if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                                _tmpLocalWidth = null;
                            } else {
                                _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                            }
                            final Integer _tmpLocalHeight;
                            if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                                _tmpLocalHeight = null;
                            } else {
                                _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                            }
                            final ChatUserEntity _tmpAuthor;
                            final boolean _tmp_6;
                            // Author presence check.
                            _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                            if (_tmp_6) {
                                final String _tmpUserId_1;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId_1 = null;
                                } else {
                                    _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpNick_1;
                                if (_cursor.isNull(_cursorIndexOfNick)) {
                                    _tmpNick_1 = null;
                                } else {
                                    _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                                }
                                final String _tmpAvatarUrl_1;
                                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                    _tmpAvatarUrl_1 = null;
                                } else {
                                    _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                                }
                                final String _tmpGarviVo_1;
                                if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                    _tmpGarviVo_1 = null;
                                } else {
                                    _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                                }
                                final long _tmpLastSeen_1;
                                _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                                final int _tmpUserRole_1;
                                _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                                final boolean _tmpIsVerified_1;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                                _tmpIsVerified_1 = _tmp_7 != 0;
                                _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                            } else {
                                _tmpAuthor = null;
                            }
                            final ChatUserEntity _tmpInviter;
                            final boolean _tmp_8;
                            // Inviter presence check.
                            _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                            if (_tmp_8) {
                                final String _tmpInviterUserId;
                                if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                                    _tmpInviterUserId = null;
                                } else {
                                    _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                                }
                                final String _tmpInviterNick;
                                if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                                    _tmpInviterNick = null;
                                } else {
                                    _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                                }
                                final String _tmpInviterAvatarUrl;
                                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                                    _tmpInviterAvatarUrl = null;
                                } else {
                                    _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                                }
                                final String _tmpInviterGarviVo;
                                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                                    _tmpInviterGarviVo = null;
                                } else {
                                    _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                                }
                                final long _tmpInviterLastSeen;
                                _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                                final int _tmpInviterUserRole;
                                _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                                final boolean _tmpInviterIsVerified;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                                _tmpInviterIsVerified = _tmp_9 != 0;
                                _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                            } else {
                                _tmpInviter = null;
                            }
                            // Author is passed third and inviter ninth.
                            _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        } else {
                            _tmpLastMessage = null;
                        }
                        // Built only when a row was found; otherwise the result stays null and the
                        // check below turns that into an error.
                        _result = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
                    } else {
                        _result = null;
                    }
                    // No row means the Single fails with EmptyResultSetException, whose message
                    // carries the SQL text. A subscriber that wants a missing chat to be a normal
                    // case must handle this error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Cursor closed whether or not the lookup found a row.
                    _cursor.close();
                }
            }

            // The statement is released when this callable is garbage-collected, so subscribing to
            // the same Single again reuses the bound name.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fetches one chat by its name as a Single that fails with EmptyResultSetException when no row
     * matches.
     */
    @Override
    public Single<ChatEntity> getChatByName(final String chatName) {
        final String _sql = "SELECT * FROM chatentity WHERE name = ?";
        // One argument, filled right away with the chat name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (chatName == null) {
            // A null name is bound as NULL, which matches no row.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatName);
        }
        // The query runs on each subscription; each run reads the current row.
        return RxRoom.createSingle(new Callable<ChatEntity>() {
            @Override
            public ChatEntity call() throws Exception {
                // The cursor comes from the statement bound when this method was called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved before the row is read.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
                    final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
                    final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
                    final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
                    final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
                    final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
                    final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
                    final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
                    final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
                    final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
                    final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
                    final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
                    final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
                    final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
                    final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
                    final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                    final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
                    final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
                    final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                    final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
                    final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
                    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
                    final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
                    final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
                    final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
                    final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
                    final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
                    final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
                    final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
                    final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
                    final ChatEntity _result;
                    // Only the first matching row is turned into an entity.
                    if(_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpTitleColor;
                        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                            _tmpTitleColor = null;
                        } else {
                            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                        }
                        final int _tmpUnreadsCount;
                        _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                        final int _tmpOnlineMembersCount;
                        _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                        final int _tmpTotalMembersCount;
                        _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                        final int _tmpJoinState;
                        _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                        final int _tmpOperatorsCount;
                        _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                        final int _tmpRole;
                        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                        final boolean _tmpIsFrozen;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                        _tmpIsFrozen = _tmp != 0;
                        final Long _tmpMutedUntil;
                        if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                            _tmpMutedUntil = null;
                        } else {
                            _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                        }
                        final long _tmpLastDiffTime;
                        _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                        final ChatUserEntity _tmpUser;
                        final boolean _tmp_1;
                        // User present unless all seven user_ columns are NULL.
                        _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                        if (_tmp_1) {
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                            }
                            final String _tmpNick;
                            if (_cursor.isNull(_cursorIndexOfUserNick)) {
                                _tmpNick = null;
                            } else {
                                _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                            }
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                            }
                            final String _tmpGarviVo;
                            if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                                _tmpGarviVo = null;
                            } else {
                                _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                            }
                            final long _tmpLastSeen;
                            _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                            final int _tmpUserRole;
                            _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                            final boolean _tmpIsVerified;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                            _tmpIsVerified = _tmp_2 != 0;
                            _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                        } else {
                            _tmpUser = null;
                        }
                        final ChatMessageEntity _tmpLastMessage;
                        final boolean _tmp_3;
                        // Message present unless all 26 of its columns are NULL.
                        _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                        if (_tmp_3) {
                            final String _tmpLocalMessageId;
                            if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                                _tmpLocalMessageId = null;
                            } else {
                                _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                            }
                            final String _tmpMessageId;
                            if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                            }
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final String _tmpChatName;
                            if (_cursor.isNull(_cursorIndexOfChatName)) {
                                _tmpChatName = null;
                            } else {
                                _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                            }
                            final int _tmpMessageType;
                            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                            final List<ServiceMessageChange> _tmpServiceChanges;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                            }
                            // Converter rebuilds the service change list from the stored string.
                            _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                            final List<ChatMediaFile> _tmpMediaFiles;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                            }
                            // Converter rebuilds the media file list from the stored string.
                            _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                            final String _tmpLocalFileUri;
                            if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                                _tmpLocalFileUri = null;
                            } else {
                                _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                            }
                            final Integer _tmpLocalWidth;
                            if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                                _tmpLocalWidth = null;
                            } else {
                                _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                            }
                            final Integer _tmpLocalHeight;
                            if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                                _tmpLocalHeight = null;
                            } else {
                                _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                            }
                            final ChatUserEntity _tmpAuthor;
                            final boolean _tmp_6;
                            // Author present unless all seven unprefixed columns are NULL.
                            _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                            if (_tmp_6) {
                                final String _tmpUserId_1;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId_1 = null;
                                } else {
                                    _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpNick_1;
                                if (_cursor.isNull(_cursorIndexOfNick)) {
                                    _tmpNick_1 = null;
                                } else {
                                    _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                                }
                                final String _tmpAvatarUrl_1;
                                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                    _tmpAvatarUrl_1 = null;
                                } else {
                                    _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                                }
                                final String _tmpGarviVo_1;
                                if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                                    _tmpGarviVo_1 = null;
                                } else {
                                    _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                                }
                                final long _tmpLastSeen_1;
                                _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                                final int _tmpUserRole_1;
                                _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                                final boolean _tmpIsVerified_1;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                                _tmpIsVerified_1 = _tmp_7 != 0;
                                _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                            } else {
                                _tmpAuthor = null;
                            }
                            final ChatUserEntity _tmpInviter;
                            final boolean _tmp_8;
                            // Inviter present unless all seven inviter_ columns are NULL.
                            _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                            if (_tmp_8) {
                                final String _tmpInviterUserId;
                                if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                                    _tmpInviterUserId = null;
                                } else {
                                    _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                                }
                                final String _tmpInviterNick;
                                if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                                    _tmpInviterNick = null;
                                } else {
                                    _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                                }
                                final String _tmpInviterAvatarUrl;
                                if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                                    _tmpInviterAvatarUrl = null;
                                } else {
                                    _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                                }
                                final String _tmpInviterGarviVo;
                                if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                                    _tmpInviterGarviVo = null;
                                } else {
                                    _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                                }
                                final long _tmpInviterLastSeen;
                                _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                                final int _tmpInviterUserRole;
                                _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                                final boolean _tmpInviterIsVerified;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                                _tmpInviterIsVerified = _tmp_9 != 0;
                                _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                            } else {
                                _tmpInviter = null;
                            }
                            // ChatMessageEntity takes author third and inviter ninth.
                            _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                        } else {
                            _tmpLastMessage = null;
                        }
                        // Result is built from the first row only.
                        _result = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
                    } else {
                        _result = null;
                    }
                    // Missing chat becomes an error rather than a null emission, since a Single
                    // cannot emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Cursor closed on both the success and the error path.
                    _cursor.close();
                }
            }

            // Statement released only when this callable object is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup by name on the calling thread; unlike getChatByName, it returns null instead
     * of failing when no row matches.
     */
    @Override
    public ChatEntity getChatByNameSync(final String chatName) {
        // The same SQL as the Single-returning lookups.
        final String _sql = "SELECT * FROM chatentity WHERE name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding NULL for a null name makes the query find nothing, so the method returns null.
        if (chatName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatName);
        }
        // Throws if the thread is inside one of Room's suspending transactions, where this
        // blocking read must not run.
        __db.assertNotSuspendingTransaction();
        // The cursor is opened on the caller's thread, so calling this on the main thread blocks
        // it for the whole query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved once; only one row is read afterwards.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
            final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
            final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
            final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
            final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
            final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
            final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
            final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
            final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
            final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
            final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
            final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
            final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
            final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
            final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
            final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
            final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
            final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
            final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
            final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
            final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
            final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
            final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
            final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
            final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
            final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
            final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
            final ChatEntity _result;
            // If several rows carry the same name, only the first is returned.
            if(_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpTitleColor;
                if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                    _tmpTitleColor = null;
                } else {
                    _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                }
                final int _tmpUnreadsCount;
                _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                final int _tmpOnlineMembersCount;
                _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                final int _tmpTotalMembersCount;
                _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                final int _tmpJoinState;
                _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                final int _tmpOperatorsCount;
                _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                final boolean _tmpIsFrozen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                // Stored flag becomes true for any non-zero value.
                _tmpIsFrozen = _tmp != 0;
                final Long _tmpMutedUntil;
                if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                    _tmpMutedUntil = null;
                } else {
                    _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                }
                final long _tmpLastDiffTime;
                _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                final ChatUserEntity _tmpUser;
                final boolean _tmp_1;
                // The chat user is absent only when every user_ column is NULL.
                _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                if (_tmp_1) {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                    }
                    final String _tmpNick;
                    if (_cursor.isNull(_cursorIndexOfUserNick)) {
                        _tmpNick = null;
                    } else {
                        _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                    }
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                    }
                    final String _tmpGarviVo;
                    if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                        _tmpGarviVo = null;
                    } else {
                        _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                    }
                    final long _tmpLastSeen;
                    _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                    final int _tmpUserRole;
                    _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                    final boolean _tmpIsVerified;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                    _tmpIsVerified = _tmp_2 != 0;
                    _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                } else {
                    _tmpUser = null;
                }
                final ChatMessageEntity _tmpLastMessage;
                final boolean _tmp_3;
                // The last message is absent only when all 26 message, author and inviter columns
                // are NULL.
                _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                if (_tmp_3) {
                    final String _tmpLocalMessageId;
                    if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                        _tmpLocalMessageId = null;
                    } else {
                        _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                    }
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpChatName;
                    if (_cursor.isNull(_cursorIndexOfChatName)) {
                        _tmpChatName = null;
                    } else {
                        _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                    }
                    final int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    final List<ServiceMessageChange> _tmpServiceChanges;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                    }
                    // The converter receives null for a NULL column and its result is stored in
                    // the message.
                    _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                    final List<ChatMediaFile> _tmpMediaFiles;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                    }
                    _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                    final String _tmpLocalFileUri;
                    if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                        _tmpLocalFileUri = null;
                    } else {
                        _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                    }
                    final Integer _tmpLocalWidth;
                    if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                        _tmpLocalWidth = null;
                    } else {
                        _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                    }
                    final Integer _tmpLocalHeight;
                    if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                        _tmpLocalHeight = null;
                    } else {
                        _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                    }
                    final ChatUserEntity _tmpAuthor;
                    final boolean _tmp_6;
                    // Author present unless its seven unprefixed columns are all NULL.
                    _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                    if (_tmp_6) {
                        final String _tmpUserId_1;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId_1 = null;
                        } else {
                            _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpNick_1;
                        if (_cursor.isNull(_cursorIndexOfNick)) {
                            _tmpNick_1 = null;
                        } else {
                            _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                        }
                        final String _tmpAvatarUrl_1;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl_1 = null;
                        } else {
                            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        final String _tmpGarviVo_1;
                        if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                            _tmpGarviVo_1 = null;
                        } else {
                            _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                        }
                        final long _tmpLastSeen_1;
                        _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                        final int _tmpUserRole_1;
                        _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                        final boolean _tmpIsVerified_1;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                        _tmpIsVerified_1 = _tmp_7 != 0;
                        _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                    } else {
                        _tmpAuthor = null;
                    }
                    final ChatUserEntity _tmpInviter;
                    final boolean _tmp_8;
                    // Inviter present unless its seven inviter_ columns are all NULL.
                    _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                    if (_tmp_8) {
                        final String _tmpInviterUserId;
                        if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                            _tmpInviterUserId = null;
                        } else {
                            _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                        }
                        final String _tmpInviterNick;
                        if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                            _tmpInviterNick = null;
                        } else {
                            _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                        }
                        final String _tmpInviterAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                            _tmpInviterAvatarUrl = null;
                        } else {
                            _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                        }
                        final String _tmpInviterGarviVo;
                        if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                            _tmpInviterGarviVo = null;
                        } else {
                            _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                        }
                        final long _tmpInviterLastSeen;
                        _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                        final int _tmpInviterUserRole;
                        _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                        final boolean _tmpInviterIsVerified;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                        _tmpInviterIsVerified = _tmp_9 != 0;
                        _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                    } else {
                        _tmpInviter = null;
                    }
                    // Author goes third and inviter ninth in this constructor.
                    _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                } else {
                    _tmpLastMessage = null;
                }
                // Entity assembled with user and lastMessage placed after the three counts.
                _result = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
            } else {
                // No matching row leaves the result null, and that null is returned as is rather
                // than thrown.
                _result = null;
            }
            // Callers must check for null: a missing chat and a null name both end here with null.
            return _result;
        } finally {
            // Both the cursor and the statement are released here, because nothing can rerun this
            // query later.
            _cursor.close();
            // Returning the statement lets later calls reuse it.
            _statement.release();
        }
    }

    /**
     * Blocking fetch of every chat whose name appears in keys, run on the calling thread. Result
     * order is not defined because the SQL has no ORDER BY.
     */
    @Override
    public List<ChatEntity> query(List<String> keys) {
        // The SQL is assembled at call time because the number of placeholders depends on the size
        // of keys.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM chatentity WHERE name in (");
        // keys must not be null; size() is called on it directly.
        final int _inputSize = keys.size();
        // One placeholder per key: for keys a, b, c the SQL becomes SELECT * FROM chatentity WHERE
        // name in (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Zero fixed arguments plus one per key, so three keys need three bound arguments.
        final int _argCount = 0 + _inputSize;
        // The statement is sized to exactly the number of placeholders that were appended.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument indices start at 1, not 0.
        int _argIndex = 1;
        // Keys are bound in list order, so the first key fills the first placeholder. A null key
        // is bound as NULL and matches no row, since NULL compares equal to nothing in IN.
        for (String _item : keys) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            // Advances to the next placeholder; after the loop the index equals the key count plus
            // one.
            _argIndex ++;
        }
        // Throws if called inside one of Room's suspending transactions.
        __db.assertNotSuspendingTransaction();
        // The query runs right away on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are resolved once before the loop over all matching rows.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
            final int _cursorIndexOfUnreadsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadsCount");
            final int _cursorIndexOfOnlineMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineMembersCount");
            final int _cursorIndexOfTotalMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMembersCount");
            final int _cursorIndexOfJoinState = CursorUtil.getColumnIndexOrThrow(_cursor, "joinState");
            final int _cursorIndexOfOperatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorsCount");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
            final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
            final int _cursorIndexOfLastDiffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDiffTime");
            final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userId");
            final int _cursorIndexOfUserNick = CursorUtil.getColumnIndexOrThrow(_cursor, "user_nick");
            final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatarUrl");
            final int _cursorIndexOfUserGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_garviVo");
            final int _cursorIndexOfUserLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastSeen");
            final int _cursorIndexOfUserUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userRole");
            final int _cursorIndexOfUserIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "user_isVerified");
            final int _cursorIndexOfLocalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMessageId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatName");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfServiceChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceChanges");
            final int _cursorIndexOfMediaFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFiles");
            final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
            final int _cursorIndexOfLocalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "localWidth");
            final int _cursorIndexOfLocalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "localHeight");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            final int _cursorIndexOfGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "garviVo");
            final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
            final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final int _cursorIndexOfInviterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userId");
            final int _cursorIndexOfInviterNick = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_nick");
            final int _cursorIndexOfInviterAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_avatarUrl");
            final int _cursorIndexOfInviterGarviVo = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_garviVo");
            final int _cursorIndexOfInviterLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_lastSeen");
            final int _cursorIndexOfInviterUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_userRole");
            final int _cursorIndexOfInviterIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_isVerified");
            // Sized to the number of matching rows. A key repeated in the list does not repeat its
            // row, because IN matches each row at most once.
            final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
            // Each matching row becomes one entity; keys with no stored chat simply contribute
            // nothing.
            while(_cursor.moveToNext()) {
                final ChatEntity _item_1;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpTitleColor;
                if (_cursor.isNull(_cursorIndexOfTitleColor)) {
                    _tmpTitleColor = null;
                } else {
                    _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
                }
                final int _tmpUnreadsCount;
                _tmpUnreadsCount = _cursor.getInt(_cursorIndexOfUnreadsCount);
                final int _tmpOnlineMembersCount;
                _tmpOnlineMembersCount = _cursor.getInt(_cursorIndexOfOnlineMembersCount);
                final int _tmpTotalMembersCount;
                _tmpTotalMembersCount = _cursor.getInt(_cursorIndexOfTotalMembersCount);
                final int _tmpJoinState;
                _tmpJoinState = _cursor.getInt(_cursorIndexOfJoinState);
                final int _tmpOperatorsCount;
                _tmpOperatorsCount = _cursor.getInt(_cursorIndexOfOperatorsCount);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                final boolean _tmpIsFrozen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFrozen);
                // Any non-zero value means frozen.
                _tmpIsFrozen = _tmp != 0;
                final Long _tmpMutedUntil;
                if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
                    _tmpMutedUntil = null;
                } else {
                    _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
                }
                final long _tmpLastDiffTime;
                _tmpLastDiffTime = _cursor.getLong(_cursorIndexOfLastDiffTime);
                final ChatUserEntity _tmpUser;
                final boolean _tmp_1;
                // The chat user is built only if one of its user_ columns is non-NULL.
                _tmp_1 =  !(_cursor.isNull(_cursorIndexOfUserUserId) && _cursor.isNull(_cursorIndexOfUserNick) && _cursor.isNull(_cursorIndexOfUserAvatarUrl) && _cursor.isNull(_cursorIndexOfUserGarviVo) && _cursor.isNull(_cursorIndexOfUserLastSeen) && _cursor.isNull(_cursorIndexOfUserUserRole) && _cursor.isNull(_cursorIndexOfUserIsVerified));
                if (_tmp_1) {
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserUserId);
                    }
                    final String _tmpNick;
                    if (_cursor.isNull(_cursorIndexOfUserNick)) {
                        _tmpNick = null;
                    } else {
                        _tmpNick = _cursor.getString(_cursorIndexOfUserNick);
                    }
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
                        _tmpAvatarUrl = null;
                    } else {
                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfUserAvatarUrl);
                    }
                    final String _tmpGarviVo;
                    if (_cursor.isNull(_cursorIndexOfUserGarviVo)) {
                        _tmpGarviVo = null;
                    } else {
                        _tmpGarviVo = _cursor.getString(_cursorIndexOfUserGarviVo);
                    }
                    final long _tmpLastSeen;
                    _tmpLastSeen = _cursor.getLong(_cursorIndexOfUserLastSeen);
                    final int _tmpUserRole;
                    _tmpUserRole = _cursor.getInt(_cursorIndexOfUserUserRole);
                    final boolean _tmpIsVerified;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsVerified);
                    _tmpIsVerified = _tmp_2 != 0;
                    _tmpUser = new ChatUserEntity(_tmpUserId,_tmpNick,_tmpAvatarUrl,_tmpGarviVo,_tmpLastSeen,_tmpUserRole,_tmpIsVerified);
                } else {
                    _tmpUser = null;
                }
                final ChatMessageEntity _tmpLastMessage;
                final boolean _tmp_3;
                // The last message is built only if one of its 26 columns is non-NULL.
                _tmp_3 =  !(_cursor.isNull(_cursorIndexOfLocalMessageId) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfChatName) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfServiceChanges) && _cursor.isNull(_cursorIndexOfMediaFiles) && _cursor.isNull(_cursorIndexOfLocalFileUri) && _cursor.isNull(_cursorIndexOfLocalWidth) && _cursor.isNull(_cursorIndexOfLocalHeight) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                if (_tmp_3) {
                    final String _tmpLocalMessageId;
                    if (_cursor.isNull(_cursorIndexOfLocalMessageId)) {
                        _tmpLocalMessageId = null;
                    } else {
                        _tmpLocalMessageId = _cursor.getString(_cursorIndexOfLocalMessageId);
                    }
                    final String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpChatName;
                    if (_cursor.isNull(_cursorIndexOfChatName)) {
                        _tmpChatName = null;
                    } else {
                        _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
                    }
                    final int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    final List<ServiceMessageChange> _tmpServiceChanges;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfServiceChanges)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfServiceChanges);
                    }
                    // Service change list rebuilt by the converter from the stored string or from
                    // null.
                    _tmpServiceChanges = ChatServiceMessageChangesConverter.stringToServiceMessageChangeList(_tmp_4);
                    final List<ChatMediaFile> _tmpMediaFiles;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfMediaFiles)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfMediaFiles);
                    }
                    // Media file list rebuilt by the converter from the stored string or from
                    // null.
                    _tmpMediaFiles = ChatServiceMessageChangesConverter.stringToMessageFilesList(_tmp_5);
                    final String _tmpLocalFileUri;
                    if (_cursor.isNull(_cursorIndexOfLocalFileUri)) {
                        _tmpLocalFileUri = null;
                    } else {
                        _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                    }
                    final Integer _tmpLocalWidth;
                    if (_cursor.isNull(_cursorIndexOfLocalWidth)) {
                        _tmpLocalWidth = null;
                    } else {
                        _tmpLocalWidth = _cursor.getInt(_cursorIndexOfLocalWidth);
                    }
                    final Integer _tmpLocalHeight;
                    if (_cursor.isNull(_cursorIndexOfLocalHeight)) {
                        _tmpLocalHeight = null;
                    } else {
                        _tmpLocalHeight = _cursor.getInt(_cursorIndexOfLocalHeight);
                    }
                    final ChatUserEntity _tmpAuthor;
                    final boolean _tmp_6;
                    // Author built only if one of its unprefixed columns is non-NULL.
                    _tmp_6 =  !(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfGarviVo) && _cursor.isNull(_cursorIndexOfLastSeen) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfIsVerified));
                    if (_tmp_6) {
                        final String _tmpUserId_1;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId_1 = null;
                        } else {
                            _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpNick_1;
                        if (_cursor.isNull(_cursorIndexOfNick)) {
                            _tmpNick_1 = null;
                        } else {
                            _tmpNick_1 = _cursor.getString(_cursorIndexOfNick);
                        }
                        final String _tmpAvatarUrl_1;
                        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                            _tmpAvatarUrl_1 = null;
                        } else {
                            _tmpAvatarUrl_1 = _cursor.getString(_cursorIndexOfAvatarUrl);
                        }
                        final String _tmpGarviVo_1;
                        if (_cursor.isNull(_cursorIndexOfGarviVo)) {
                            _tmpGarviVo_1 = null;
                        } else {
                            _tmpGarviVo_1 = _cursor.getString(_cursorIndexOfGarviVo);
                        }
                        final long _tmpLastSeen_1;
                        _tmpLastSeen_1 = _cursor.getLong(_cursorIndexOfLastSeen);
                        final int _tmpUserRole_1;
                        _tmpUserRole_1 = _cursor.getInt(_cursorIndexOfUserRole);
                        final boolean _tmpIsVerified_1;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
                        _tmpIsVerified_1 = _tmp_7 != 0;
                        _tmpAuthor = new ChatUserEntity(_tmpUserId_1,_tmpNick_1,_tmpAvatarUrl_1,_tmpGarviVo_1,_tmpLastSeen_1,_tmpUserRole_1,_tmpIsVerified_1);
                    } else {
                        _tmpAuthor = null;
                    }
                    final ChatUserEntity _tmpInviter;
                    final boolean _tmp_8;
                    // Inviter built only if one of its inviter_ columns is non-NULL.
                    _tmp_8 =  !(_cursor.isNull(_cursorIndexOfInviterUserId) && _cursor.isNull(_cursorIndexOfInviterNick) && _cursor.isNull(_cursorIndexOfInviterAvatarUrl) && _cursor.isNull(_cursorIndexOfInviterGarviVo) && _cursor.isNull(_cursorIndexOfInviterLastSeen) && _cursor.isNull(_cursorIndexOfInviterUserRole) && _cursor.isNull(_cursorIndexOfInviterIsVerified));
                    if (_tmp_8) {
                        final String _tmpInviterUserId;
                        if (_cursor.isNull(_cursorIndexOfInviterUserId)) {
                            _tmpInviterUserId = null;
                        } else {
                            _tmpInviterUserId = _cursor.getString(_cursorIndexOfInviterUserId);
                        }
                        final String _tmpInviterNick;
                        if (_cursor.isNull(_cursorIndexOfInviterNick)) {
                            _tmpInviterNick = null;
                        } else {
                            _tmpInviterNick = _cursor.getString(_cursorIndexOfInviterNick);
                        }
                        final String _tmpInviterAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfInviterAvatarUrl)) {
                            _tmpInviterAvatarUrl = null;
                        } else {
                            _tmpInviterAvatarUrl = _cursor.getString(_cursorIndexOfInviterAvatarUrl);
                        }
                        final String _tmpInviterGarviVo;
                        if (_cursor.isNull(_cursorIndexOfInviterGarviVo)) {
                            _tmpInviterGarviVo = null;
                        } else {
                            _tmpInviterGarviVo = _cursor.getString(_cursorIndexOfInviterGarviVo);
                        }
                        final long _tmpInviterLastSeen;
                        _tmpInviterLastSeen = _cursor.getLong(_cursorIndexOfInviterLastSeen);
                        final int _tmpInviterUserRole;
                        _tmpInviterUserRole = _cursor.getInt(_cursorIndexOfInviterUserRole);
                        final boolean _tmpInviterIsVerified;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfInviterIsVerified);
                        _tmpInviterIsVerified = _tmp_9 != 0;
                        _tmpInviter = new ChatUserEntity(_tmpInviterUserId,_tmpInviterNick,_tmpInviterAvatarUrl,_tmpInviterGarviVo,_tmpInviterLastSeen,_tmpInviterUserRole,_tmpInviterIsVerified);
                    } else {
                        _tmpInviter = null;
                    }
                    // Message built with author third and inviter ninth.
                    _tmpLastMessage = new ChatMessageEntity(_tmpLocalMessageId,_tmpMessageId,_tmpAuthor,_tmpTimestamp,_tmpStatus,_tmpText,_tmpChatName,_tmpMessageType,_tmpInviter,_tmpServiceChanges,_tmpMediaFiles,_tmpLocalFileUri,_tmpLocalWidth,_tmpLocalHeight);
                } else {
                    _tmpLastMessage = null;
                }
                // Entity named _item_1 so it does not clash with the loop variable _item used for
                // binding the keys.
                _item_1 = new ChatEntity(_tmpName,_tmpTitle,_tmpDescription,_tmpType,_tmpCover,_tmpTitleColor,_tmpUnreadsCount,_tmpOnlineMembersCount,_tmpTotalMembersCount,_tmpUser,_tmpLastMessage,_tmpJoinState,_tmpOperatorsCount,_tmpRole,_tmpIsFrozen,_tmpMutedUntil,_tmpLastDiffTime);
                _result.add(_item_1);
            }
            // No matches give an empty list rather than null.
            return _result;
        } finally {
            // The cursor is closed and the statement released in finally, so both are freed even
            // when reading a row throws.
            _cursor.close();
            // Releasing here lets the next call reuse the statement.
            _statement.release();
        }
    }
}
