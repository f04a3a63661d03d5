/*
 * Handles the save button: it checks the typed name and then replaces the style being edited with
 * a new custom style under that name. A name shorter than six characters only hides the keyboard,
 * and the dialog stays open. After the dialog closes, the listener's SaveCallback leads to
 * StyleEditorFragment, whose viewModel supplies the Realm repository for the duplicate lookup, the
 * delete and the save. A new style whose name matches a stored font is refused with a toast. On
 * success the back callback is removed and MainActivity is refreshed.
 */
package com.calnodor.stylishtext.ui.styles.dialogs;

import android.text.TextUtils;
import android.view.View;

import app.whats.textstyle.com.welvoza.R;

import com.calnodor.stylishtext.model.FontStyleModel;
import com.calnodor.stylishtext.model.realmModel.FontBeanObject;
import com.calnodor.stylishtext.ui.BaseActivity;
import com.calnodor.stylishtext.ui.main.MainActivity;
import com.calnodor.stylishtext.ui.styles.StyleEditorFragment;

import app.data.realm.RealmSourceImpl;
import app.data.realm.query.BaseRealmRepository;
import app.text.stylish.ui.styles.viewmodel.StyleEditorPresenter;
import app.ui.util.AppUtils;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.fields.FieldDescriptor;

import java.util.ArrayList;
import java.util.Objects;

public final class SaveStyleClickListener implements View.OnClickListener {
    public final SaveStyleDialog dialog;

    public SaveStyleClickListener(SaveStyleDialog saveStyleDialog) {
        this.dialog = saveStyleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SaveStyleDialog saveStyleDialog = this.dialog;
        String styleName = saveStyleDialog.binding.inputField.getText().toString();
        AppUtils.hideKeyboard(saveStyleDialog.getActivity());
        // Example: 'mystyle' passes, while 'bold' (four characters) fails and shows no message.
        if (!TextUtils.isEmpty(styleName) && styleName.length() >= 6) {
            // Dismissed before the later checks, so a name refused below is reported only by a
            // toast, with the dialog already closed.
            saveStyleDialog.dismiss();
            SaveStyleDialog.SaveDialogListener saveDialogListener = saveStyleDialog.listener;
            if (saveDialogListener != null) {
                StyleEditorFragment.SaveHandler.SaveCallback callback = (StyleEditorFragment.SaveHandler.SaveCallback) saveDialogListener;
                // Case is ignored here, so 'DEFAULT' and 'Default' are refused too.
                if (styleName.equalsIgnoreCase("default")) {
                    ((BaseActivity) callback.handler.fragment.getActivity()).showToast(callback.handler.fragment.getString(R.string.style_name_not_default));
                    return;
                }
                StyleEditorFragment fragment = callback.handler.fragment;
                // a new style may not take the name of a font that is already stored
                if (fragment.styleName == null) {
                    BaseRealmRepository repository = fragment.viewModel.repository;
                    Objects.requireNonNull(repository);
                    ArrayList<FontStyleModel.FontsBean> list = new ArrayList<>();
                    Realm realm = ((RealmSourceImpl) repository.source).realm;
                    realm.checkIfValid();
                    DescriptorOrdering ordering = new DescriptorOrdering();
                    RealmObjectSchema schema;
                    TableQuery query;
                    // The query starts over every FontBeanObject row in the schema.
                    if (!RealmModel.class.isAssignableFrom(FontBeanObject.class)) {
                        schema = null;
                        query = null;
                    } else {
                        schema = realm.schema.getSchemaForClass(FontBeanObject.class);
                        Table table = schema.table;
                        long nativeWhere = table.nativeWhere(table.nativePtr);
                        query = new TableQuery(table.context, table, nativeWhere);
                    }
                    realm.checkIfValid();
                    // Resolves the 'name' string field to the column and table keys that the
                    // equality condition needs.
                    FieldDescriptor descriptor = schema.getFieldDescriptors("name", RealmFieldType.STRING);
                    long[] columnKeys = descriptor.getColumnIndices();
                    long[] tableKeys = descriptor.getNativeTablePointers();
                    // The final true makes the match case-sensitive, so a stored 'Summer' does not
                    // block 'summer'.
                    query.nativeEqual(query.nativePtr, columnKeys, tableKeys, styleName, true);
                    // Marks the query as changed, so validateQuery below checks it again with the
                    // new condition.
                    query.queryValidated = false;
                    Objects.requireNonNull((RealmSourceImpl) repository.source);
                    realm.checkIfValid();
                    OsSharedRealm sharedRealm = realm.sharedRealm;
                    query.validateQuery();
                    long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr,
                            ordering.nativePtr);
                    OsResults results = new OsResults(sharedRealm, query.table, nativeCreateResults);
                    OrderedRealmCollectionImpl collection = new RealmResults<>(realm, results, FontBeanObject.class);
                    collection.realm.checkIfValid();
                    OsResults osResults = collection.osResults;
                    // Runs the query now if it has not been evaluated yet.
                    if (!osResults.loaded) {
                        OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                        osResults.notifyChangeListeners(0L);
                    }
                    OsResults.Iterator iterator = collection.new RealmCollectionIterator();
                    while (iterator.hasNext()) {
                        FontBeanObject object = (FontBeanObject) iterator.next();
                        // Each match is copied into a FontsBean; the list is used only for the
                        // size test below.
                        list.add(new FontStyleModel.FontsBean(object));
                    }
                    // Any match, for example a stored 'summer' when 'summer' is typed, shows the
                    // already-exists toast and returns before any delete or save.
                    if (list.size() > 0) {
                        ((BaseActivity) callback.handler.fragment.getActivity()).showToast(callback.handler.fragment.getString(R.string.style_name_already_exist));
                        return;
                    }
                }
                StyleEditorFragment fragment2 = callback.handler.fragment;
                StyleEditorPresenter presenter = fragment2.viewModel;
                String editingStyleName = fragment2.styleName;
                Objects.requireNonNull(presenter);
                // When editing, deleteStyle is called with the old name before the new bean is
                // saved, so a rename does not go through the duplicate check.
                if (!TextUtils.isEmpty(editingStyleName)) {
                    presenter.deleteStyle(editingStyleName);
                }
                // Built by the presenter for the typed name and flagged custom before it is
                // stored.
                FontStyleModel.FontsBean bean = presenter.createFontsBean(styleName);
                bean.setCustom(true);
                // After this save, MainActivity is refreshed with true, where discard passes
                // false.
                presenter.repository.save(bean);
                // Saved: Back leaves the editor from now on.
                callback.handler.backCallback.remove();
                ((MainActivity) callback.handler.fragment.getActivity()).refreshContent(true);
            }
        }
    }
}
