/*
 * Realm library module whose schema holds only FontBeanObject and CharactorObject.
 */
package com.calnodor.stylishtext.model.realmModel;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {FontBeanObject.class, CharactorObject.class}, library = true)
public class StylishTextModule {
}
