/*
 * Obtained per CharacterPickerDialog through ViewModelProvider. The dialog fills characters from
 * the repository's Realm and publishes them through charsLiveData.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.realm.RealmInitializer;
import app.data.realm.RealmSource;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.FontBeanRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the character list for CharacterPickerDialog. It also holds a FontBeanRepository over
 * RealmInitializer.realm, created once per view model.
 */
public class CharacterViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Cleared and refilled by the dialog; charsLiveData carries this same list object.
     */
    public List<String> characters = new ArrayList();

    public MutableLiveData<List<String>> charsLiveData = new MutableLiveData<>();

    public RealmSource realmSource;

    public FontBeanRepository characterRepository;

    public CharacterViewModel(Application application) {
        super(application);
        // The source is kept as a field and also wrapped by the repository, whose source the
        // dialog reads back to reach the Realm.
        RealmSourceImpl source = (RealmSourceImpl) (this.realmSource = new RealmSourceImpl<>(RealmInitializer.realm));
        this.characterRepository = new FontBeanRepository(source);
    }
}
