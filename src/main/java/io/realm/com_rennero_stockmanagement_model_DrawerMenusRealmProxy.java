/*
 * Maps the DrawerMenus model onto a Realm table row: an inner ColumnInfo class resolves the six
 * column keys from the schema, the realmGet$/realmSet$ accessors read and write the bound Row, and
 * static helpers create, copy, update, insert and detach objects. In this file every proxy is
 * created the same way: the caller fills the thread-local BaseRealm.objectContext, constructs the
 * proxy, then clears the context, and realm$injectObjectContext takes the realm, row and column
 * info from it. menu_id is the primary key. It is fixed when the row is created, and findFirstLong
 * or nativeFindFirstInt looks it up to choose between reusing a row and creating one. All six
 * columns are required, so the managed setters throw on null.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.rennero.stockmanagement.model.DrawerMenus;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed object can stand wherever a DrawerMenus is expected, while
 * the accessors here read and write the row held in proxyState instead of Java fields.
 */
public class com_rennero_stockmanagement_model_DrawerMenusRealmProxy extends DrawerMenus
    implements RealmObjectProxy, com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface {

    /**
     * Column keys of the DrawerMenus table, resolved from the live schema; the accessors and
     * static helpers address columns only through these keys, never by name.
     */
    static final class DrawerMenusColumnInfo extends ColumnInfo {
        long menu_idColKey;
        long menu_nameColKey;
        long ui_idColKey;
        long menu_typeColKey;
        long licenseCodeColKey;
        long menuDeviceMappedColKey;

        DrawerMenusColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the superclass matches the six columns registered below; adding a
            // field means changing this number, the assignments and both copy methods together.
            super(6);
            // The table name must match the one given to the builder in
            // createExpectedObjectSchemaInfo and to ClassNameHelper, or the lookup finds a
            // different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DrawerMenus");
            this.menu_idColKey = addColumnDetails("menu_id", "menu_id", objectSchemaInfo);
            this.menu_nameColKey = addColumnDetails("menu_name", "menu_name", objectSchemaInfo);
            this.ui_idColKey = addColumnDetails("ui_id", "ui_id", objectSchemaInfo);
            this.menu_typeColKey = addColumnDetails("menu_type", "menu_type", objectSchemaInfo);
            this.licenseCodeColKey = addColumnDetails("licenseCode", "licenseCode", objectSchemaInfo);
            this.menuDeviceMappedColKey = addColumnDetails("menuDeviceMapped", "menuDeviceMapped", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass handles the mutable flag, and
         * copy(src, this) then fills in the six keys.
         */
        DrawerMenusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so changes to the copy's keys never reach this one.
            return new DrawerMenusColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DrawerMenusColumnInfo src = (DrawerMenusColumnInfo) rawSrc;
            final DrawerMenusColumnInfo dst = (DrawerMenusColumnInfo) rawDst;
            dst.menu_idColKey = src.menu_idColKey;
            dst.menu_nameColKey = src.menu_nameColKey;
            dst.ui_idColKey = src.ui_idColKey;
            dst.menu_typeColKey = src.menu_typeColKey;
            dst.licenseCodeColKey = src.licenseCodeColKey;
            dst.menuDeviceMappedColKey = src.menuDeviceMappedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single shared
     * instance instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, so the accessors read keys from it rather than
     * looking them up on each call.
     */
    private DrawerMenusColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm, the row, the
     * default-value flag and the exclude list for this proxy.
     */
    private ProxyState<DrawerMenus> proxyState;

    /**
     * Package-private, so only code in io.realm can construct proxies. The body dereferences
     * proxyState, so realm$injectObjectContext must already have set that field when this runs.
     */
    com_rennero_stockmanagement_model_DrawerMenusRealmProxy() {
        // Once construction is marked finished, the setters stop taking their construction-time
        // branch and write through the realm after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early exit makes injection happen once: a second call keeps the first binding
        // instead of rebinding to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only carries data if the caller filled it on this
        // same thread just before constructing the proxy, as the lookups and newProxyInstance
        // below do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DrawerMenusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DrawerMenus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$menu_id() {
        // checkIfValid runs before each read, so reading through an unusable realm fails here
        // instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed to int here; values written by this
        // class come from an int, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.menu_idColKey);
    }

    public void realmSet$menu_id(int value) {
        // Construction-time calls are ignored because the key is already fixed when the row is
        // created, by createObjectInternal with the key or by createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // After construction every call throws, even one with the current value, because update
        // and insert locate rows by this key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'menu_id' cannot be changed after object was created.");
    }

    public String realmGet$menu_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menu_nameColKey);
    }

    public void realmSet$menu_name(String value) {
        // During construction the value is written only when the context's acceptDefaultValue flag
        // is true. Every objectContext.set call in this file passes false, so for those proxies
        // the value is discarded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'menu_name' to null.");
            }
            // Writes through the Table using the row's object key; the last argument marks the
            // write as a default value.
            row.getTable().setString(columnInfo.menu_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed path: validate the realm first, then reject null, because the column is
        // registered as required in createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'menu_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.menu_nameColKey, value);
    }

    public String realmGet$ui_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ui_idColKey);
    }

    public void realmSet$ui_id(String value) {
        // Same construction-time rule as realmSet$menu_name: the value is dropped unless default
        // values are accepted, and null is refused in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ui_id' to null.");
            }
            row.getTable().setString(columnInfo.ui_idColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a non-null value is written straight to the ui_id column of the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'ui_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ui_idColKey, value);
    }

    public String realmGet$menu_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menu_typeColKey);
    }

    public void realmSet$menu_type(String value) {
        // Construction-time branch: when defaults are accepted, null is still rejected before the
        // value is written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'menu_type' to null.");
            }
            row.getTable().setString(columnInfo.menu_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed write of menu_type; the required column makes null an IllegalArgumentException
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'menu_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.menu_typeColKey, value);
    }

    public String realmGet$licenseCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.licenseCodeColKey);
    }

    public void realmSet$licenseCode(String value) {
        // licenseCode follows the same construction rules: the value is ignored when defaults are
        // not accepted, otherwise it is written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'licenseCode' to null.");
            }
            row.getTable().setString(columnInfo.licenseCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked before the null test, so a closed realm fails first even when the
        // value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'licenseCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.licenseCodeColKey, value);
    }

    public boolean realmGet$menuDeviceMapped() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.menuDeviceMappedColKey);
    }

    public void realmSet$menuDeviceMapped(boolean value) {
        // Same flow as the string setters but with no null test, since a primitive boolean cannot
        // be null; the JSON readers handle JSON null for this field themselves.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.menuDeviceMappedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.menuDeviceMappedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 passed here must equal the number of addPersistedProperty calls that follow, one
        // per column key in DrawerMenusColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DrawerMenus", false, 6, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "menu_id", RealmFieldType.INTEGER, true, false, true);
        // Only menu_id is flagged as primary key; none of the six is indexed and all are required,
        // which is why the managed setters throw on null.
        builder.addPersistedProperty(NO_ALIAS, "menu_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ui_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "menu_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "licenseCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "menuDeviceMapped", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set from the given schema; the helpers in this file take theirs from
     * realm.getSchema().getColumnInfo instead.
     */
    public static DrawerMenusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DrawerMenusColumnInfo(schemaInfo);
    }

    /**
     * Example: with update true and JSON {"menu_id":5,"menu_name":"Stock"}, if row 5 exists a
     * proxy is bound to it and only menu_name changes; otherwise a new row 5 is created and then
     * gets the name.
     */
    public static DrawerMenus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DrawerMenus obj = null;
        if (update) {
            Table table = realm.getTable(DrawerMenus.class);
            DrawerMenusColumnInfo columnInfo = (DrawerMenusColumnInfo) realm.getSchema().getColumnInfo(DrawerMenus.class);
            long pkColumnKey = columnInfo.menu_idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case leaves rowIndex at NO_MATCH and sends control to the create branch.
            if (!json.isNull("menu_id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("menu_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally clears the context even if construction throws, so the row set
                    // here is not picked up by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DrawerMenus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key is rejected below, while an explicit JSON null is passed on as a null
            // primary key to createObjectInternal.
            if (json.has("menu_id")) {
                if (json.isNull("menu_id")) {
                    obj = (io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy) realm.createObjectInternal(DrawerMenus.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON number to the int type of menu_id before it becomes
                    // the new row's key.
                    obj = (io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy) realm.createObjectInternal(DrawerMenus.class, json.getInt("menu_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'menu_id'.");
            }
        }

        // Fields missing from the JSON are left untouched, so an updated row keeps its stored
        // values for them; a JSON null is forwarded to the managed setter, which throws for these
        // required columns.
        final com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) obj;
        if (json.has("menu_name")) {
            if (json.isNull("menu_name")) {
                objProxy.realmSet$menu_name(null);
            } else {
                objProxy.realmSet$menu_name((String) json.getString("menu_name"));
            }
        }
        if (json.has("ui_id")) {
            if (json.isNull("ui_id")) {
                objProxy.realmSet$ui_id(null);
            } else {
                objProxy.realmSet$ui_id((String) json.getString("ui_id"));
            }
        }
        if (json.has("menu_type")) {
            if (json.isNull("menu_type")) {
                objProxy.realmSet$menu_type(null);
            } else {
                objProxy.realmSet$menu_type((String) json.getString("menu_type"));
            }
        }
        if (json.has("licenseCode")) {
            if (json.isNull("licenseCode")) {
                objProxy.realmSet$licenseCode(null);
            } else {
                objProxy.realmSet$licenseCode((String) json.getString("licenseCode"));
            }
        }
        // This field throws directly on JSON null because its primitive setter cannot receive
        // null.
        if (json.has("menuDeviceMapped")) {
            if (json.isNull("menuDeviceMapped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuDeviceMapped' to null.");
            } else {
                objProxy.realmSet$menuDeviceMapped((boolean) json.getBoolean("menuDeviceMapped"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DrawerMenus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain DrawerMenus from the stream first and copies it into the realm only at the
        // end, so nothing is written if parsing throws partway through.
        final DrawerMenus obj = new DrawerMenus();
        final com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface objProxy = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasMenu_id = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("menu_id")) {
                // The null token is consumed before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menu_id' to null.");
                } else {
                    objProxy.realmSet$menu_id((int) reader.nextInt());
                }
                // Recorded so a stream without menu_id is rejected once the object closes, since
                // the key decides whether a row is updated or created.
                hasMenu_id = true;
            } else if (name.equals("menu_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Unlike menu_id and menuDeviceMapped, a null for a string field does not
                    // throw here; it goes to the plain object's setter.
                    objProxy.realmSet$menu_name(null);
                } else {
                    objProxy.realmSet$menu_name((String) reader.nextString());
                }
            } else if (name.equals("ui_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ui_id(null);
                } else {
                    objProxy.realmSet$ui_id((String) reader.nextString());
                }
            } else if (name.equals("menu_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$menu_type(null);
                } else {
                    objProxy.realmSet$menu_type((String) reader.nextString());
                }
            } else if (name.equals("licenseCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$licenseCode(null);
                } else {
                    objProxy.realmSet$licenseCode((String) reader.nextString());
                }
            } else if (name.equals("menuDeviceMapped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuDeviceMapped' to null.");
                } else {
                    objProxy.realmSet$menuDeviceMapped((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!hasMenu_id) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'menu_id'.");
        }
        // Copies with update: a row already holding this menu_id is overwritten, otherwise a new
        // one is created, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already created row in a new proxy; copy calls it right after createNewObject.
     */
    static com_rennero_stockmanagement_model_DrawerMenusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its realm, row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DrawerMenus.class), false, Collections.<String>emptyList());
        io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy obj = new io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static DrawerMenus copyOrUpdate(Realm realm, DrawerMenusColumnInfo columnInfo, DrawerMenus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the cache and copy path even if they
        // come from this realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's realm is refused before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned as is and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one copy operation, so an
        // object reached twice ends up as one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DrawerMenus) cachedRealmObject;
        } else {
            DrawerMenus realmObject = null;
            boolean canUpdate = update;
            // Updating needs an existing row with the same menu_id. For example, with update true
            // and source menu_id 7 but no row 7, canUpdate becomes false and copy creates row 7.
            if (canUpdate) {
                Table table = realm.getTable(DrawerMenus.class);
                long pkColumnKey = columnInfo.menu_idColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_rennero_stockmanagement_model_DrawerMenusRealmProxy();
                        // Cached before update runs, so later occurrences of this source in the
                        // same operation get this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects every column value in an OsObjectBuilder and creates the row in one call, so the
     * primary key is present from the moment the row exists.
     */
    public static DrawerMenus copy(Realm realm, DrawerMenusColumnInfo columnInfo, DrawerMenus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DrawerMenus) cachedRealmObject;
        } else {
            final com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface unmanagedSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) newObject;

            Table table = realm.getTable(DrawerMenus.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.menu_idColKey, unmanagedSource.realmGet$menu_id());
            builder.addString(columnInfo.menu_nameColKey, unmanagedSource.realmGet$menu_name());
            builder.addString(columnInfo.ui_idColKey, unmanagedSource.realmGet$ui_id());
            builder.addString(columnInfo.menu_typeColKey, unmanagedSource.realmGet$menu_type());
            builder.addString(columnInfo.licenseCodeColKey, unmanagedSource.realmGet$licenseCode());
            builder.addBoolean(columnInfo.menuDeviceMappedColKey, unmanagedSource.realmGet$menuDeviceMapped());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_rennero_stockmanagement_model_DrawerMenusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so later copy or copyOrUpdate calls for it in the same
            // operation return this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes straight to the native table without creating proxies and returns the row's object
     * key; a live managed object from this realm file simply returns its own key.
     */
    public static long insert(Realm realm, DrawerMenus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DrawerMenus.class);
        long tableNativePtr = table.getNativePtr();
        DrawerMenusColumnInfo columnInfo = (DrawerMenusColumnInfo) realm.getSchema().getColumnInfo(DrawerMenus.class);
        long pkColumnKey = columnInfo.menu_idColKey;
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = realmObjectSource.realmGet$menu_id();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same key before anything is created.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$menu_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$menu_id());
        } else {
            // insert never overwrites: an existing key goes to throwDuplicatePrimaryKeyException.
            // For example, inserting menu_id 4 when row 4 exists fails here, while insertOrUpdate
            // would reuse row 4.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this object so callers can resolve it after the batch.
        cache.put(object, rowIndex);
        String realmGet$menu_name = realmObjectSource.realmGet$menu_name();
        // Null strings are skipped, leaving the column as createRowWithPrimaryKey left it.
        if (realmGet$menu_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, realmGet$menu_name, false);
        }
        String realmGet$ui_id = realmObjectSource.realmGet$ui_id();
        if (realmGet$ui_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ui_idColKey, rowIndex, realmGet$ui_id, false);
        }
        String realmGet$menu_type = realmObjectSource.realmGet$menu_type();
        if (realmGet$menu_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, realmGet$menu_type, false);
        }
        String realmGet$licenseCode = realmObjectSource.realmGet$licenseCode();
        if (realmGet$licenseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, realmGet$licenseCode, false);
        }
        // The boolean is always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.menuDeviceMappedColKey, rowIndex, realmObjectSource.realmGet$menuDeviceMapped(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, but fetches the table, native pointer
     * and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DrawerMenus.class);
        long tableNativePtr = table.getNativePtr();
        DrawerMenusColumnInfo columnInfo = (DrawerMenusColumnInfo) realm.getSchema().getColumnInfo(DrawerMenus.class);
        long pkColumnKey = columnInfo.menu_idColKey;
        DrawerMenus object = null;
        while (objects.hasNext()) {
            object = (DrawerMenus) objects.next();
            // Objects already keyed in the cache are skipped, so repeats in the iterator are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of this file is recorded with its existing key instead
                    // of being written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object;
            Integer primaryKeyValue = realmObjectSource.realmGet$menu_id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$menu_id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$menu_id());
            } else {
                // As in single insert, a key that is already present raises a duplicate-key
                // exception and stops the batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$menu_name = realmObjectSource.realmGet$menu_name();
            if (realmGet$menu_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, realmGet$menu_name, false);
            }
            String realmGet$ui_id = realmObjectSource.realmGet$ui_id();
            if (realmGet$ui_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ui_idColKey, rowIndex, realmGet$ui_id, false);
            }
            String realmGet$menu_type = realmObjectSource.realmGet$menu_type();
            if (realmGet$menu_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, realmGet$menu_type, false);
            }
            String realmGet$licenseCode = realmObjectSource.realmGet$licenseCode();
            if (realmGet$licenseCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, realmGet$licenseCode, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.menuDeviceMappedColKey, rowIndex, realmObjectSource.realmGet$menuDeviceMapped(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same menu_id is reused and overwritten
     * instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, DrawerMenus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DrawerMenus.class);
        long tableNativePtr = table.getNativePtr();
        DrawerMenusColumnInfo columnInfo = (DrawerMenusColumnInfo) realm.getSchema().getColumnInfo(DrawerMenus.class);
        long pkColumnKey = columnInfo.menu_idColKey;
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = realmObjectSource.realmGet$menu_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$menu_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds this key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_id());
        }
        cache.put(object, rowIndex);
        String realmGet$menu_name = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_name();
        if (realmGet$menu_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, realmGet$menu_name, false);
        } else {
            // Unlike insert, null is written explicitly with nativeSetNull rather than skipped, so
            // a reused row does not quietly keep its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, false);
        }
        String realmGet$ui_id = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$ui_id();
        if (realmGet$ui_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ui_idColKey, rowIndex, realmGet$ui_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ui_idColKey, rowIndex, false);
        }
        String realmGet$menu_type = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_type();
        if (realmGet$menu_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, realmGet$menu_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, false);
        }
        String realmGet$licenseCode = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$licenseCode();
        if (realmGet$licenseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, realmGet$licenseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, false);
        }
        // The boolean is written unconditionally, replacing the stored value on a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.menuDeviceMappedColKey, rowIndex, ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menuDeviceMapped(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookups hoisted out of the loop as in the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DrawerMenus.class);
        long tableNativePtr = table.getNativePtr();
        DrawerMenusColumnInfo columnInfo = (DrawerMenusColumnInfo) realm.getSchema().getColumnInfo(DrawerMenus.class);
        long pkColumnKey = columnInfo.menu_idColKey;
        DrawerMenus object = null;
        while (objects.hasNext()) {
            object = (DrawerMenus) objects.next();
            // Objects handled earlier in this batch are skipped using their cached key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = realmObjectSource.realmGet$menu_id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$menu_id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // An existing row is reused as is; only a missing key leads to a new row.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_id());
            }
            cache.put(object, rowIndex);
            String realmGet$menu_name = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_name();
            if (realmGet$menu_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, realmGet$menu_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menu_nameColKey, rowIndex, false);
            }
            String realmGet$ui_id = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$ui_id();
            if (realmGet$ui_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ui_idColKey, rowIndex, realmGet$ui_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ui_idColKey, rowIndex, false);
            }
            String realmGet$menu_type = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menu_type();
            if (realmGet$menu_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, realmGet$menu_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menu_typeColKey, rowIndex, false);
            }
            String realmGet$licenseCode = ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$licenseCode();
            if (realmGet$licenseCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, realmGet$licenseCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseCodeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.menuDeviceMappedColKey, rowIndex, ((com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) object).realmGet$menuDeviceMapped(), false);
        }
    }

    /**
     * Builds an unmanaged copy bounded by depth. The cache keeps, for each managed object, its
     * copy and the smallest depth at which it was reached. For example, with maxDepth 0 a call at
     * depth 0 copies the fields and a call at depth 1 returns null.
     */
    public static DrawerMenus createDetachedCopy(DrawerMenus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DrawerMenus unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled.
            unmanagedObject = new DrawerMenus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DrawerMenus)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is reused but refilled,
            // and the new minimum is stored. For example, cached at depth 2 and now seen at depth
            // 1, minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (DrawerMenus)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface unmanagedCopy = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) unmanagedObject;
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain field copies; the schema has no link fields, so depth only bounds the top-level
        // check.
        unmanagedCopy.realmSet$menu_id(realmSource.realmGet$menu_id());
        unmanagedCopy.realmSet$menu_name(realmSource.realmGet$menu_name());
        unmanagedCopy.realmSet$ui_id(realmSource.realmGet$ui_id());
        unmanagedCopy.realmSet$menu_type(realmSource.realmGet$menu_type());
        unmanagedCopy.realmSet$licenseCode(realmSource.realmGet$licenseCode());
        unmanagedCopy.realmSet$menuDeviceMapped(realmSource.realmGet$menuDeviceMapped());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject through the builder, including
     * menu_id, which holds the value the row was found by, and returns the same managed
     * realmObject.
     */
    static DrawerMenus update(Realm realm, DrawerMenusColumnInfo columnInfo, DrawerMenus realmObject, DrawerMenus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectTarget = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) realmObject;
        com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface realmObjectSource = (com_rennero_stockmanagement_model_DrawerMenusRealmProxyInterface) newObject;
        Table table = realm.getTable(DrawerMenus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.menu_idColKey, realmObjectSource.realmGet$menu_id());
        builder.addString(columnInfo.menu_nameColKey, realmObjectSource.realmGet$menu_name());
        builder.addString(columnInfo.ui_idColKey, realmObjectSource.realmGet$ui_id());
        builder.addString(columnInfo.menu_typeColKey, realmObjectSource.realmGet$menu_type());
        builder.addString(columnInfo.licenseCodeColKey, realmObjectSource.realmGet$licenseCode());
        builder.addBoolean(columnInfo.menuDeviceMappedColKey, realmObjectSource.realmGet$menuDeviceMapped());
        // Applies all collected values to the existing object in one step instead of six separate
        // row writes.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DrawerMenus =
        // proxy[{menu_id:3},{menu_name:Stock},...,{menuDeviceMapped:true}], with fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("DrawerMenus = proxy[");
        stringBuilder.append("{menu_id:");
        stringBuilder.append(realmGet$menu_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menu_name:");
        stringBuilder.append(realmGet$menu_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ui_id:");
        stringBuilder.append(realmGet$ui_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menu_type:");
        stringBuilder.append(realmGet$menu_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenseCode:");
        stringBuilder.append(realmGet$licenseCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuDeviceMapped:");
        stringBuilder.append(realmGet$menuDeviceMapped());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, the table name and the object key, never field values, so
        // the hash of a proxy stays the same when its fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 1 contributes 1, and key
        // 2^32 also contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal, so a proxy never equals a plain
        // DrawerMenus instance.
        if (o == null || getClass() != o.getClass()) return false;

        com_rennero_stockmanagement_model_DrawerMenusRealmProxy aDrawerMenus = (com_rennero_stockmanagement_model_DrawerMenusRealmProxy)o;

        BaseRealm otherRealm = aDrawerMenus.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two proxies from different realm files are never equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // The frozen state and the realm version must also match, so snapshots of the same row
        // taken at different versions are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDrawerMenus.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realm and table matching, the object key alone decides whether both proxies point
        // at one row.
        if (proxyState.getRow$realm().getObjectKey() != aDrawerMenus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the internal table name held by ClassNameHelper rather than the Java name of the
        // proxy class.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the table name as a compile-time constant, which matches the name used for the schema
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DrawerMenus";
    }
}
