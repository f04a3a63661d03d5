/*
 * Shows a dialog that offers one character from every stored font, all taken at the same index,
 * and reports the chosen one. onViewCreated binds the views, subscribes CharacterListObserver to
 * the view model's LiveData, reads every FontBeanObject from Realm and publishes the collected
 * characters; the observer then builds the list adapter. A row tap goes through
 * CharacterSelectForwarder, which shows the character in the title view and stores it in
 * selectedChar, and the confirm view then hands selectedChar to listener. While listener is null
 * nothing is recorded or delivered, so it has to be set before the user picks.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.whats.textstyle.com.welvoza.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calnodor.stylishtext.model.StyleEditorModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;

import app.style.adapter.CharacterAdapter;
import app.data.realm.RealmSourceImpl;
import app.data.realm.query.BaseRealmRepository;
import app.ui.binding.TextListBinding;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CharacterPickerDialog extends androidx.fragment.app.DialogFragment implements CharacterAdapter.CharacterSelectListener {

    /**
     * Assigned in onViewCreated; the observer and both selection handlers dereference it.
     */
    public TextListBinding binding;

    public StyleEditorModel styleEditorModel;

    /**
     * True uses the editor's position as the index as it is; false adds 26 to it before the
     * lookup.
     */
    public boolean upperCase;

    public CharacterViewModel viewModel;
    public CharacterAdapter adapter;
    /**
     * Receiver of the confirmed character. While it is null, row taps change neither the title nor
     * selectedChar, and the confirm tap does nothing.
     */
    public CharacterAdapter.CharacterSelectListener listener;

    /**
     * Starts empty, so confirming before any pick passes the empty string.
     */
    public String selectedChar = "";

    /**
     * Created with the dialog and registered in onViewCreated against this fragment's lifecycle.
     */
    public Observer<List<String>> charsObserver = new CharacterListObserver(this);

    /**
     * Both values are read only in onViewCreated, to choose which index is taken from each font.
     */
    public CharacterPickerDialog(StyleEditorModel styleEditorModel, boolean upperCase) {
        this.styleEditorModel = styleEditorModel;
        this.upperCase = upperCase;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // The tag argument is ignored. The class's simple name is used for the findFragmentByTag check and for show,
        // so every call uses the same tag.
        if (manager.findFragmentByTag(CharacterPickerDialog.class.getSimpleName()) == null) {
            super.show(manager, CharacterPickerDialog.class.getSimpleName());
        }
    }

    @Override // app.style.adapter.CharacterAdapter.CharacterSelectListener
    public void onCharacterSelected(String str) {
        if (this.listener != null) {
            this.binding.titleText.setText(str);
            this.selectedChar = str;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only inflates; the views are looked up and bound in onViewCreated.
        return layoutInflater.inflate(R.layout.dialog_choose_char, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // id follows each lookup, so the exception at the end names the first view that is
        // missing.
        int id = R.id.character;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.character);
        if (appCompatTextView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.text_ok;
                TextView textView = (TextView) view.findViewById(R.id.text_ok);
                if (textView != null) {
                    this.binding = new TextListBinding((LinearLayout) view, appCompatTextView, recyclerView, textView);
                    // Scoped to this fragment through ViewModelProvider.
                    this.viewModel = new ViewModelProvider(this).get(CharacterViewModel.class);
                    // Registered before setValue below, so the first list reaches the observer
                    // once the fragment's lifecycle is active.
                    this.viewModel.charsLiveData.observe(this, this.charsObserver);
                    CharacterViewModel characterViewModel = this.viewModel;
                    StyleEditorModel styleEditorModel = this.styleEditorModel;
                    boolean upperCase = this.upperCase;
                    // Cleared first so that running this again with the same view model does not
                    // append a second copy of the characters.
                    characterViewModel.characters.clear();
                    int position = styleEditorModel.getPosition();
                    // Example: position 3 stays 3 for upper case and becomes 29 otherwise.
                    if (!upperCase) {
                        position += 26;
                    }
                    // collect the character at this position from every stored font
                    List characters = characterViewModel.characters;
                    BaseRealmRepository repository = characterViewModel.characterRepository;
                    Objects.requireNonNull(repository);
                    ArrayList list = new ArrayList<>();
                    Realm realm = ((RealmSourceImpl) repository.source).realm;
                    // Fails early if this Realm instance cannot be used here, before any query is
                    // built.
                    realm.checkIfValid();
                    DescriptorOrdering ordering = new DescriptorOrdering();
                    TableQuery query;
                    // The query covers the FontBeanObject table from the Realm schema and gets no
                    // condition, so every row matches.
                    if (!RealmModel.class.isAssignableFrom(FontBeanObject.class)) {
                        query = null;
                    } else {
                        Table table = realm.schema.getSchemaForClass(FontBeanObject.class).table;
                        long nativeWhere = table.nativeWhere(table.nativePtr);
                        query = new TableQuery(table.context, table, nativeWhere);
                    }
                    Objects.requireNonNull((RealmSourceImpl) repository.source);
                    realm.checkIfValid();
                    OsSharedRealm sharedRealm = realm.sharedRealm;
                    query.validateQuery();
                    // The empty DescriptorOrdering applies no sort or distinct to the results.
                    long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, ordering.nativePtr);
                    OsResults results = new OsResults(sharedRealm, query.table, nativeCreateResults);
                    OrderedRealmCollectionImpl collection = new RealmResults<>(realm, results, FontBeanObject.class);
                    collection.realm.checkIfValid();
                    OsResults osResults = collection.osResults;
                    // Runs the query now when the results have not been evaluated yet, so the
                    // iteration below sees them.
                    if (!osResults.loaded) {
                        OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                        osResults.notifyChangeListeners(0L);
                    }
                    OsResults.Iterator iterator = collection.new RealmCollectionIterator();
                    while (iterator.hasNext()) {
                        FontBeanObject object = (FontBeanObject) iterator.next();
                        // Fonts whose list is too short for the index are skipped, so there can be
                        // fewer characters than fonts. For example, index 29 needs at least 30
                        // entries.
                        if (object.getCharacters().size() > position) {
                            list.add(object.getCharacters().get(position));
                        }
                    }
                    characters.addAll(list);
                    // Publishes the field's own list, not a copy; the observer builds its adapter
                    // over it.
                    characterViewModel.charsLiveData.setValue(characterViewModel.characters);
                    // Tapping this view delivers selectedChar through CharacterOkListener.
                    this.binding.emptyText.setOnClickListener(new CharacterOkListener(this));
                    return;
                }
            }
        }
        // Reached when any of the three views is absent; id holds the resource of the one that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        // Window setup runs after super.onStart. getDialog can return null, and in that case the
        // window is left unchanged.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 0.7 on the scale where 0 means no dimming and 1 means fully black.
            attributes.dimAmount = 0.7f;
            // dim behind the dialog and draw the system bar backgrounds
            attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(attributes);
            // Back and a tap outside both close the dialog without calling listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent colour, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
