/*
 * Routes Realm's persistence requests for a two-class schema: each method chooses a branch by
 * comparing the model class, then either does the work inline or hands it to a class-specific
 * proxy. FontBeanObject copies and inserts are written out in full here and keyed on the name
 * column as primary key. CharactorObject work goes to its proxy's static methods, which the
 * FontBeanObject paths also call for each entry of the symbols list. Copies and inserts share a
 * caller-supplied cache keyed by object, so an object met twice in one graph maps to a single
 * managed object or row.
 */
package io.realm;

import com.calnodor.stylishtext.model.realmModel.CharactorObject;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import io.realm.com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.CharactorObjectColumnInfo;
import io.realm.com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy.FontBeanObjectColumnInfo;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Handles exactly FontBeanObject and CharactorObject. Every method ends in the exception from
 * getMissingProxyClassException for any other class.
 */
@RealmModule
public class StylishTextModuleMediator extends RealmProxyMediator {
   /**
    * Unmodifiable set of the two model classes, filled once in the static block below and returned
    * as the same instance by getModelClasses.
    */
   public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

   static {
      // Initial capacity 2 matches the two entries added next.
      HashSet classes = new HashSet<>(2);
      classes.add(FontBeanObject.class);
      classes.add(CharactorObject.class);
      MODEL_CLASSES = Collections.unmodifiableSet(classes);
   }

   /**
    * Returns a managed counterpart of object; with update true, a FontBeanObject whose name
    * already exists overwrites that row instead of adding one.
    */
   @Override
   public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // A proxy object subclasses its model class, so the model class is found one level up.
      Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
      // Holds the managed object from whichever class branch runs, cast to E on return.
      Object result;
      if (clazz.equals(FontBeanObject.class)) {
         RealmSchema schema = realm.schema;
         schema.checkIndices();
         // checkIndices runs first so columnIndices is ready before the column positions are read
         // from it.
         FontBeanObjectColumnInfo columnInfo = (FontBeanObjectColumnInfo) schema.columnIndices.getColumnInfo(FontBeanObject.class);
         com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxyInterface fontBean = (FontBeanObject) object;
         // Labelled block: break managed skips all copying and leaves fontBean as the caller's
         // object.
         managed: {
            // an object already managed by this Realm is returned as it is
            if (fontBean instanceof RealmObjectProxy) {
               RealmObjectProxy proxy = (RealmObjectProxy) fontBean;
               // A proxy whose state has no Realm is not managed and falls through to be copied
               // like a plain object.
               if (proxy.realmGet$proxyState().realm != null) {
                  BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                  // An object whose Realm has a different threadId is rejected rather than copied
                  // across threads.
                  if (otherRealm.threadId != realm.threadId) {
                     throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                  }
                  // Same thread but a different canonical path means another Realm file, so the
                  // object is copied into this one.
                  if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                     break managed;
                  }
               }
            }
            // The current thread's context object, filled below just before a proxy is
            // constructed.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // An object already copied earlier in this call tree reuses that copy, so shared or
            // cyclic references end up as one managed object.
            RealmObjectProxy cached = cache.get(fontBean);
            if (cached != null) {
               fontBean = (FontBeanObject) cached;
            } else {
               boolean updateExisting;
               com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy realmObject;
               if (update) {
                  // look up an existing row by its primary key
                  Table table = realm.schema.getTable(FontBeanObject.class);
                  // The name column serves as the primary key for every lookup in this class.
                  long pkColumn = columnInfo.nameIndex;
                  String name = fontBean.realmGet$name();
                  long rowIndex;
                  // A null name is looked up as the first row whose key is null, so a null key can
                  // match at most that one row.
                  if (name == null) {
                     rowIndex = Table.nativeFindFirstNull(table.nativePtr, pkColumn);
                  } else {
                     rowIndex = Table.nativeFindFirstString(table.nativePtr, pkColumn, name);
                  }
                  // -1 means no row has this key; the object is then created as new, even though
                  // update was requested.
                  if (rowIndex != -1L) {
                     try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludedFields = excludeFields;
                        // The context is filled before the proxy is made and cleared in finally, so the
                        // thread-local never keeps this row after the call.
                        realmObject = new com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy();
                        ((Map) cache).put(fontBean, realmObject);
                     } finally {
                        objectContext.clear();
                     }
                     // Only reachable when update is true, so this is always true here.
                     updateExisting = update;
                  } else {
                     updateExisting = false;
                     realmObject = null;
                  }
               } else {
                  // With update false no lookup is done and updateExisting is false, which leads
                  // to the create branch.
                  updateExisting = update;
                  realmObject = null;
               }
               if (updateExisting) {
                  // overwrite the existing row with the unmanaged values
                  Table table = realm.schema.getTable(FontBeanObject.class);
                  // The builder collects every column value and writes them all in one native call
                  // below.
                  OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                  builder.addString(columnInfo.nameIndex, fontBean.realmGet$name());
                  builder.addStringList(columnInfo.charactersIndex, fontBean.realmGet$characters());
                  builder.addInteger(columnInfo.symbolAroundIndex, fontBean.realmGet$symbolAround());
                  builder.addString(columnInfo.prefixIndex, fontBean.realmGet$prefix());
                  builder.addString(columnInfo.postfixIndex, fontBean.realmGet$postfix());
                  builder.addInteger(columnInfo.spaceNumberIndex, fontBean.realmGet$spaceNumber());
                  builder.addBoolean(columnInfo.isFavoriteIndex, fontBean.realmGet$isFavorite());
                  builder.addBoolean(columnInfo.isCustomIndex, fontBean.realmGet$isCustom());
                  // A null symbols list is written as an empty list, so an update never leaves the
                  // old links in place.
                  RealmList<CharactorObject> symbols = fontBean.realmGet$symbols();
                  if (symbols != null) {
                     RealmList newSymbols = new RealmList<>();
                     for (int index = 0; index < symbols.size(); index++) {
                        CharactorObject symbol = symbols.get(index);
                        CharactorObject cachedSymbol = (CharactorObject) cache.get(symbol);
                        if (cachedSymbol == null) {
                           RealmSchema symbolSchema = realm.schema;
                           symbolSchema.checkIndices();
                           // Symbols in the update path are always copied with update true,
                           // whatever the caller passed.
                           cachedSymbol = com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.copyOrUpdate(realm,
                                   (CharactorObjectColumnInfo) symbolSchema.columnIndices.getColumnInfo(CharactorObject.class), symbol, true, cache, flags);
                        }
                        newSymbols.add(cachedSymbol);
                     }
                     builder.addObjectList(columnInfo.symbolsIndex, newSymbols);
                  } else {
                     builder.addObjectList(columnInfo.symbolsIndex, new RealmList<>());
                  }
                  builder.addBoolean(columnInfo.reverseIndex, fontBean.realmGet$reverse());
                  builder.addBoolean(columnInfo.proIndex, fontBean.realmGet$pro());
                  builder.addInteger(columnInfo.supported_verIndex, fontBean.realmGet$supported_ver());
                  builder.addBoolean(columnInfo.language_supportIndex, fontBean.realmGet$language_support());
                  builder.addBoolean(columnInfo.keyboardIndex, fontBean.realmGet$keyboard());
                  try {
                     // The true argument makes the native call update the row matching the key
                     // rather than insert a duplicate.
                     OsObjectBuilder.nativeCreateOrUpdate(builder.sharedRealmPtr, builder.tablePtr, builder.builderPtr, true, builder.ignoreFieldsWithSameValue);
                  } finally {
                     // The native builder is freed in finally, so a failed write still releases
                     // it.
                     OsObjectBuilder.nativeDestroyBuilder(builder.builderPtr);
                  }
                  // The result is the proxy bound to the row found by key.
                  fontBean = realmObject;
               } else {
                  // Checks the cache again before creating a row; a hit returns the cached copy
                  // instead.
                  RealmObjectProxy cachedAgain = cache.get(fontBean);
                  if (cachedAgain != null) {
                     fontBean = (FontBeanObject) cachedAgain;
                  } else {
                     // create a new row and copy the unmanaged values into it
                     Table table = realm.schema.getTable(FontBeanObject.class);
                     // Unlike the update path, no symbols are passed to this builder; they are
                     // linked after the row and its proxy exist.
                     OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                     builder.addString(columnInfo.nameIndex, fontBean.realmGet$name());
                     builder.addStringList(columnInfo.charactersIndex, fontBean.realmGet$characters());
                     builder.addInteger(columnInfo.symbolAroundIndex, fontBean.realmGet$symbolAround());
                     builder.addString(columnInfo.prefixIndex, fontBean.realmGet$prefix());
                     builder.addString(columnInfo.postfixIndex, fontBean.realmGet$postfix());
                     builder.addInteger(columnInfo.spaceNumberIndex, fontBean.realmGet$spaceNumber());
                     builder.addBoolean(columnInfo.isFavoriteIndex, fontBean.realmGet$isFavorite());
                     builder.addBoolean(columnInfo.isCustomIndex, fontBean.realmGet$isCustom());
                     builder.addBoolean(columnInfo.reverseIndex, fontBean.realmGet$reverse());
                     builder.addBoolean(columnInfo.proIndex, fontBean.realmGet$pro());
                     builder.addInteger(columnInfo.supported_verIndex, fontBean.realmGet$supported_ver());
                     builder.addBoolean(columnInfo.language_supportIndex, fontBean.realmGet$language_support());
                     builder.addBoolean(columnInfo.keyboardIndex, fontBean.realmGet$keyboard());
                     // Creates the row in one step from the gathered values; the result binds the
                     // proxy made next.
                     UncheckedRow row = builder.createNewObject();
                     BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
                     RealmSchema currentSchema = realm.getSchema();
                     currentSchema.checkIndices();
                     ColumnInfo rowColumnInfo = currentSchema.columnIndices.getColumnInfo(FontBeanObject.class);
                     List<String> excludeFields = Collections.emptyList();
                     newContext.realm = realm;
                     newContext.row = row;
                     newContext.columnInfo = rowColumnInfo;
                     newContext.acceptDefaultValue = false;
                     newContext.excludedFields = excludeFields;
                     realmObject = new com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy();
                     // Cleared at once after construction so the context does not keep pointing at
                     // this row.
                     newContext.clear();
                     ((Map) cache).put(fontBean, realmObject);
                     // Symbols are linked only after the cache holds the new proxy, so a symbol
                     // leading back to this font finds it instead of copying it again.
                     RealmList<CharactorObject> symbols = fontBean.realmGet$symbols();
                     if (symbols != null) {
                        // The managed list is emptied first, so it ends up holding exactly the
                        // source entries in their order.
                        RealmList<CharactorObject> managedSymbols = realmObject.realmGet$symbols();
                        managedSymbols.clear();
                        for (int index = 0; index < symbols.size(); index++) {
                           CharactorObject symbol = symbols.get(index);
                           CharactorObject cachedSymbol = (CharactorObject) cache.get(symbol);
                           if (cachedSymbol == null) {
                              RealmSchema symbolSchema = realm.schema;
                              symbolSchema.checkIndices();
                              // Here the caller's update flag is passed on, so a create caused by
                              // a missing key still updates symbols that exist by key.
                              cachedSymbol = com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.copyOrUpdate(realm,
                                      (CharactorObjectColumnInfo) symbolSchema.columnIndices.getColumnInfo(CharactorObject.class), symbol, update, cache, flags);
                           }
                           managedSymbols.add(cachedSymbol);
                        }
                     }
                     fontBean = realmObject;
                  }
               }
            }
         }
         // clazz is the model class, and the proxy subclasses it, so this cast succeeds for both a
         // managed and a newly copied object.
         result = clazz.cast(fontBean);
      } else {
         // Any class other than the two models stops here with the missing-proxy exception before
         // any schema work.
         if (!clazz.equals(CharactorObject.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
         }
         RealmSchema schema = realm.schema;
         schema.checkIndices();
         // CharactorObject copies are done entirely by its proxy's own copyOrUpdate, with the same
         // cache and flags.
         result = clazz.cast(com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.copyOrUpdate(realm,
                 (CharactorObjectColumnInfo) schema.columnIndices.getColumnInfo(CharactorObject.class), (CharactorObject) object, update, cache, flags));
      }
      return (E) result;
   }

   /**
    * Builds the column-position table for one model class from the schema info; a null clazz
    * throws NullPointerException with the given message.
    */
   @Override
   public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo info) {
      Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
      if (clazz.equals(FontBeanObject.class)) {
         return new FontBeanObjectColumnInfo(info);
      } else if (clazz.equals(CharactorObject.class)) {
         return new CharactorObjectColumnInfo(info);
      } else {
         throw RealmProxyMediator.getMissingProxyClassException(clazz);
      }
   }

   /**
    * Returns a fresh mutable map on each call, pairing each model class with the schema its proxy
    * expects.
    */
   @Override
   public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
      HashMap map = new HashMap<>(2);
      map.put(FontBeanObject.class, com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy.expectedObjectSchemaInfo);
      map.put(CharactorObject.class, com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.expectedObjectSchemaInfo);
      return map;
   }

   /**
    * Returns the fixed table name for each model class; a renamed Java class would still map to
    * these strings.
    */
   @Override
   public String getSimpleClassName(Class<? extends RealmModel> clazz) {
      if (clazz.equals(FontBeanObject.class)) {
         return "FontBeanObject";
      } else if (clazz.equals(CharactorObject.class)) {
         return "CharactorObject";
      } else {
         throw RealmProxyMediator.getMissingProxyClassException(clazz);
      }
   }

   /**
    * Always the same unmodifiable set, so callers cannot add or remove model classes through it.
    */
   @Override
   public Set<Class<? extends RealmModel>> getModelClasses() {
      return MODEL_CLASSES;
   }

   /**
    * Writes object straight into table rows without creating proxies; cache maps each written
    * object to its row index so shared objects are written once.
    */
   @Override
   public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
      Class clazz;
      // As in copyOrUpdate, a proxy's model class is its superclass.
      if (object instanceof RealmObjectProxy) {
         clazz = object.getClass().getSuperclass();
      } else {
         clazz = object.getClass();
      }

      if (clazz.equals(FontBeanObject.class)) {
         com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxyInterface fontBean = (FontBeanObject) object;
         if (fontBean instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) fontBean;
            // already stored in this Realm
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
               // An object already in this Realm file is left untouched and nothing is added to
               // the cache for it.
               proxy.realmGet$proxyState().row.getIndex();
               return;
            }
         }
         Table table = realm.schema.getTable(FontBeanObject.class);
         long tablePtr = table.nativePtr;
         RealmSchema schema = realm.schema;
         schema.checkIndices();
         FontBeanObjectColumnInfo columnInfo = (FontBeanObjectColumnInfo) schema.columnIndices.getColumnInfo(FontBeanObject.class);
         long pkColumn = columnInfo.nameIndex;
         String name = fontBean.realmGet$name();
         // Found by name key exactly as in copyOrUpdate; with no match a new row with that key is
         // made, so the call always ends with one row for the key.
         long rowIndex;
         if (name == null) {
            rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
         } else {
            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, name);
         }
         if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, name);
         }
         ((Map) cache).put(fontBean, rowIndex);
         OsList characterList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.charactersIndex);
         // The string list is emptied and rebuilt so its contents match the source exactly, null
         // entries included.
         OsList.nativeRemoveAll(characterList.nativePtr);
         RealmList<String> characters = fontBean.realmGet$characters();
         if (characters != null) {
            for (String character : characters) {
               if (character == null) {
                  OsList.nativeAddNull(characterList.nativePtr);
                  continue;
               }
               OsList.nativeAddString(characterList.nativePtr, character);
            }
         }
         // The trailing false passed to each native setter is the same for every column in this
         // method.
         Table.nativeSetLong(tablePtr, columnInfo.symbolAroundIndex, rowIndex, fontBean.realmGet$symbolAround(), false);
         String prefix = fontBean.realmGet$prefix();
         long prefixColumn = columnInfo.prefixIndex;
         // A null string field is stored as null rather than skipped, so an old value never
         // survives.
         if (prefix != null) {
            Table.nativeSetString(tablePtr, prefixColumn, rowIndex, prefix, false);
         } else {
            Table.nativeSetNull(tablePtr, prefixColumn, rowIndex, false);
         }
         String postfix = fontBean.realmGet$postfix();
         long postfixColumn = columnInfo.postfixIndex;
         if (postfix != null) {
            Table.nativeSetString(tablePtr, postfixColumn, rowIndex, postfix, false);
         } else {
            Table.nativeSetNull(tablePtr, postfixColumn, rowIndex, false);
         }
         Table.nativeSetLong(tablePtr, columnInfo.spaceNumberIndex, rowIndex, fontBean.realmGet$spaceNumber(), false);
         Table.nativeSetBoolean(tablePtr, columnInfo.isFavoriteIndex, rowIndex, fontBean.realmGet$isFavorite(), false);
         Table.nativeSetBoolean(tablePtr, columnInfo.isCustomIndex, rowIndex, fontBean.realmGet$isCustom(), false);
         // The symbols link list of this row; a null source list below ends as an empty list.
         OsList symbolList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.symbolsIndex);
         RealmList<CharactorObject> symbols = fontBean.realmGet$symbols();
         // same size: replace in place, otherwise rebuild the list
         if (symbols != null && symbols.size() == symbolList.size()) {
            // When sizes match, each position is overwritten with setRow, e.g. two old links and
            // two new symbols give two setRow calls and no removal.
            int size = symbols.size();
            for (int index = 0; index < size; index++) {
               CharactorObject symbol = symbols.get(index);
               Long symbolRow = cache.get(symbol);
               if (symbolRow == null) {
                  // A symbol not yet written in this pass is inserted through insertOrUpdate, and the row it
                  // returns is used.
                  symbolRow = com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.insertOrUpdate(realm, symbol, cache);
               }
               symbolList.setRow(index, symbolRow);
            }
         } else {
            // Sizes differ, or the source is null: all links are dropped and the source symbols
            // appended in order.
            OsList.nativeRemoveAll(symbolList.nativePtr);
            if (symbols != null) {
               for (CharactorObject symbol : symbols) {
                  Long symbolRow = cache.get(symbol);
                  if (symbolRow == null) {
                     // Unwritten symbols are inserted through the CharactorObject proxy, which
                     // records them in the same cache.
                     symbolRow = com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.insertOrUpdate(realm, symbol, cache);
                  }
                  OsList.nativeAddRow(symbolList.nativePtr, symbolRow);
               }
            }
         }
         // The remaining scalar columns are written after the links, each overwritten whatever the
         // row held.
         Table.nativeSetBoolean(tablePtr, columnInfo.reverseIndex, rowIndex, fontBean.realmGet$reverse(), false);
         Table.nativeSetBoolean(tablePtr, columnInfo.proIndex, rowIndex, fontBean.realmGet$pro(), false);
         Table.nativeSetLong(tablePtr, columnInfo.supported_verIndex, rowIndex, fontBean.realmGet$supported_ver(), false);
         Table.nativeSetBoolean(tablePtr, columnInfo.language_supportIndex, rowIndex, fontBean.realmGet$language_support(), false);
         Table.nativeSetBoolean(tablePtr, columnInfo.keyboardIndex, rowIndex, fontBean.realmGet$keyboard(), false);
      } else if (clazz.equals(CharactorObject.class)) {
         // CharactorObject rows are written by its proxy, sharing this cache.
         com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy.insertOrUpdate(realm, (CharactorObject) object, cache);
      } else {
         throw RealmProxyMediator.getMissingProxyClassException(clazz);
      }
   }

   /**
    * Creates a proxy bound to an existing row; the thread-local context passes realm, row and
    * column info to the new proxy.
    */
   @Override
   public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

      try {
         // The context is filled before the null and class checks, and finally clears it on every
         // path, including the exceptions thrown below.
         objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
         Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
         if (clazz.equals(FontBeanObject.class)) {
            return (E) clazz.cast(new com_calnodor_stylishtext_model_realmModel_FontBeanObjectRealmProxy());
         }
         if (!clazz.equals(CharactorObject.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
         }
         return (E) clazz.cast(new com_calnodor_stylishtext_model_realmModel_CharactorObjectRealmProxy());
      } finally {
         objectContext.clear();
      }
   }

   /**
    * Always reports true; no branch in this class changes the result.
    */
   @Override
   public boolean transformerApplied() {
      return true;
   }
}
