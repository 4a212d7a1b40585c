/*
 * Builds the app's dialog fragments and shows each one through a single FragmentManager.
 * createAlert first removes any fragment tagged "pop_alert_dialog", and every show method reuses
 * that tag. Each method creates a new dialog, passes its inputs either through an arguments Bundle
 * under the keys that dialog reads or through the dialog's newInstance factory, attaches the
 * listener where one is given, and shows it. Because the values sit in fragment arguments, they
 * are still there when the framework re-creates the fragment.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.smartconnect.print.model.Receipt;

public class DialogManager {

    /**
     * The single manager used by every show call on this instance.
     */
    private FragmentManager fragmentManager;

    /**
     * Removes any earlier dialog with the shared tag; commitAllowingStateLoss lets the commit go
     * through even after the host has saved its state, and the commit runs even when there is
     * nothing to remove.
     */
    private DialogManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = this.fragmentManager.findFragmentByTag("pop_alert_dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The clearing happens here only, so two show calls on one instance leave both dialogs under
     * the same tag.
     */
    public static DialogManager createAlert(FragmentManager fragmentManager) {
        return new DialogManager(fragmentManager);
    }

    //edit text dialog//

    public void getOtherInput(String title, String message, String answer, OtherInput.Listener listener) {
        // The keys carry the "dalrovex-dialog-" prefix, the same ones used by showCommonDialog and
        // showSimpleAlert.
        OtherInput dialog = new OtherInput();
        Bundle bundle = new Bundle();
        bundle.putString("dalrovex-dialog-title", title);
        bundle.putString("dalrovex-dialog-message", message);
        bundle.putString("dalrovex-dialog-answer", answer);
        dialog.setArguments(bundle);
        dialog.setListener(listener);

        if (dialog.isVisible()) {
            dialog.dismiss();
        }
        dialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for add farmer/ participants input
     */
    public void showAddParticipant(ParticipantAddDialog.DialogListener listener, String name, String membershipNo) {
        // newInstance builds the dialog's arguments from the name and membership number.
        ParticipantAddDialog pad = ParticipantAddDialog.newInstance(name, membershipNo);
        pad.setListener(listener);
        if (pad.isVisible()) {
            pad.dismiss();
        }
        pad.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for Backtodrying dialog
     */
    public void showBackToDTInput(String tSyncId, BackToDryingInputDialog.Listener listener) {
        BackToDryingInputDialog mDialog = new BackToDryingInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        mDialog.setArguments(bundle);
        mDialog.setListener(listener);
        // Not cancelable, so the back key and outside touches do not close it; only the dialog's
        // own controls do.
        mDialog.setCancelable(false);

        if (mDialog.isVisible())
            mDialog.dismiss();
        mDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for conditioning bin input
     */
    public void showCBInput(String conditioningTSync, String dialogType, ConditioningBinInputDialog.Listener listener) {
        ConditioningBinInputDialog mDialog = new ConditioningBinInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", conditioningTSync);
        // In ConditioningBinInputDialog, the type "new_dialog" is the only one for which the back
        // button reports onClickCancel.
        bundle.putString("question_type", dialogType);
        mDialog.setArguments(bundle);
        // setCancelable(false) blocks the back key; the dialog itself also ignores outside
        // touches.
        mDialog.setCancelable(false);
        mDialog.setListener(listener);

        if (mDialog.isVisible())
            mDialog.dismiss();
        mDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for Common Dialog
     */
    public void showCommonDialog(String title, String message, String greenButtonText, String whiteButtonText, CommonDialog.CommonDialogListener listener) {
        CommonDialog mDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("dalrovex-dialog-title", title);
        bundle.putString("dalrovex-dialog-message", message);
        // The green and white button labels go in under their own keys, next to the title and
        // message.
        bundle.putString("dalrovex-dialog-button-green", greenButtonText);
        bundle.putString("dalrovex-dialog-button-white", whiteButtonText);
        mDialog.setArguments(bundle);
        mDialog.setListener(listener);

        if (mDialog.isVisible())
            mDialog.dismiss();
        mDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for drying input
     */
    public void showDryingInput(String tSyncId, long minDate, long maxDate, boolean isBackToDrying, DryingInputDialog.Listener listener) {
        DryingInputDialog dInputDialog = new DryingInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        // The date bounds are passed as raw long values under "min" and "max".
        bundle.putLong("min", minDate);
        bundle.putLong("max", maxDate);
        // isBackToDrying is stored under the key "isSummary", which the dialog reads as isBackToDT.
        bundle.putBoolean("isSummary", isBackToDrying);
        dInputDialog.setArguments(bundle);
        dInputDialog.setListener(listener);

        if (dInputDialog.isVisible())
            dInputDialog.dismiss();
        dInputDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for help desk contact
     */
    public void showHelpDesk() {

        // Needs no arguments or listener; only the shared tag is applied.
        HelpDeskDialog helpDeskDailog = new HelpDeskDialog();

        if (helpDeskDailog.isVisible()) {
            helpDeskDailog.dismiss();
        }
        helpDeskDailog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for hoppering input
     */
    public void showHopperInput(String hopperNo, String quantity, HopperInputDialog.TextInputListener callBack) {
        HopperInputDialog fragment = new HopperInputDialog();
        Bundle bundle = new Bundle();
        // hopperNo is stored under "number" and quantity under "bags", the keys the dialog reads.
        bundle.putString("number", hopperNo);
        bundle.putString("bags", quantity);
        fragment.setArguments(bundle);
        fragment.setListener(callBack);
        if (fragment.isVisible()) {
            fragment.dismiss();
        }
        fragment.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for mbuni storage input
     */
    public void showMbuniStorageInput(long date, long minDate, long bagQuantity, long locationId, MbuniStorageInputDialog.Listener listener) {
        MbuniStorageInputDialog mbuniStorageInputDialog = new MbuniStorageInputDialog();
        Bundle bundle = new Bundle();
        // The date, lower bound, bag count and location id all go in as longs; here the bags value
        // is a long, while other dialogs pass bags as a String.
        bundle.putLong("date", date);
        bundle.putLong("min", minDate);
        bundle.putLong("bags", bagQuantity);
        bundle.putLong("id", locationId);
        mbuniStorageInputDialog.setArguments(bundle);
        mbuniStorageInputDialog.setListener(listener);
        if (mbuniStorageInputDialog.isVisible()) {
            mbuniStorageInputDialog.dismiss();
        }
        mbuniStorageInputDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for menu selecting
     */
    public void showMenuSelector(String selectedMenuCodes, MenuSelector.MenuSelectionListener listener) {
        MenuSelector menuSelectionDialog = new MenuSelector();
        Bundle args = new Bundle();
        // The menu codes are stored under the key "selected_client_tsync".
        args.putString("selected_client_tsync", selectedMenuCodes);
        menuSelectionDialog.setArguments(args);
        menuSelectionDialog.setListener(listener);

        if (menuSelectionDialog.isVisible())
            menuSelectionDialog.dismiss();
        menuSelectionDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for pairing bluetooth devices
     */
    public void showPairDevices(BluetoothPairDeviceDialog.ConnectClickListener listener) {
        BluetoothPairDeviceDialog pairDevicePopup = new BluetoothPairDeviceDialog();
        // The listener is this dialog's only input.
        pairDevicePopup.setListener(listener);
        if (pairDevicePopup.isVisible())
            pairDevicePopup.dismiss();
        pairDevicePopup.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for printer setting
     */
    public void showPrinterDialog(String tSyncId, String title, String message, String btnWhite, String btnGreen, String selectedMenu, BTPrinterDialog.PrinterDialogListener dialogListener) {
        // The factory receives all six values; white and green button texts are passed in that
        // order.
        BTPrinterDialog printerDialog = BTPrinterDialog
                .newInstance(tSyncId, title, message, btnWhite, btnGreen, selectedMenu);
        printerDialog.setDialogListener(dialogListener);

        if (printerDialog.isVisible())
            printerDialog.dismiss();
        printerDialog.show(fragmentManager, "pop_alert_dialog");
    }

    public void showPrinterSelectionDialog(PrinterSelectionDialog.PrinterSelectionListener dialogListener) {
        // Takes no arguments, only the selection listener.
        PrinterSelectionDialog printerDialog = new PrinterSelectionDialog();
        printerDialog.setListener(dialogListener);

        if (printerDialog.isVisible())
            printerDialog.dismiss();
        printerDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for Pulping input
     */
    public void showPulpingInput(String duration, String bags, long tankId, PulpingInputDialog.TextInputListener listener) {
        PulpingInputDialog fragment = new PulpingInputDialog();
        Bundle bundle = new Bundle();
        // The duration value goes under the key "weight", next to bags and the tank id.
        bundle.putString("weight", duration);
        bundle.putString("bags", bags);
        bundle.putLong("id", tankId);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        if (fragment.isVisible()) {
            fragment.dismiss();
        }
        fragment.show(fragmentManager, "pop_alert_dialog");
    }

    /***
     * Showing dialog for Inventory Adjust for a breakdown
     * **/
    public void showRequestInputToCoopAcceptDialog(BreakdownRealm breakdownRealm, String
            requestTsyncId, InventoryAdjustDialog.DialogListenerStock listener) {
        // This overload and the next one share a name; Java picks one at compile time from the
        // first argument's type, BreakdownRealm or CoopInventoryRealm.
        InventoryAdjustDialog dialog = InventoryAdjustDialog.newInstance(breakdownRealm, requestTsyncId);
        dialog.setListener(listener);
        if (dialog.isVisible())
            dialog.dismiss();
        dialog.show(fragmentManager, "pop_alert_dialog");

    }

    /***
     * Showing dialog for Inventory Adjust for coop
     * **/
    public void showRequestInputToCoopAcceptDialog(CoopInventoryRealm coopInventoryRealm, String
            requestTsyncId, InventoryAdjustDialog.DialogListenerStock listener) {
        InventoryAdjustDialog dialog = InventoryAdjustDialog.newInstance(coopInventoryRealm, requestTsyncId);
        dialog.setListener(listener);
        if (dialog.isVisible())
            dialog.dismiss();
        dialog.show(fragmentManager, "pop_alert_dialog");

    }

    public void showSaleOfInputInventoryDialog(FactoryInventoryRealm facInventoryRealm, String requestTsyncId, InventoryAdjustDialog.DialogListenerStock listener) {
        // The third InventoryAdjustDialog factory, selected by a FactoryInventoryRealm argument.
        InventoryAdjustDialog dialog = InventoryAdjustDialog.newInstance(facInventoryRealm, requestTsyncId);
        dialog.setListener(listener);
        if (dialog.isVisible()) {
            dialog.dismiss();
        }
        dialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for scanner screen view
     */
    public void showScannerView(ScannerDialog.ScannerListener dialogListener) {

        ScannerDialog scannerDialog = new ScannerDialog();
        // Only the listener is set; the scanner dialog gets no arguments.
        scannerDialog.setListener(dialogListener);

        if (scannerDialog.isVisible())
            scannerDialog.dismiss();
        scannerDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for farmer list selection
     */
    public void showShowFarmerListPopUp(long coopId, FarmerSelectionDialog.DialogListener dialogListener, String title) {
        // coopId and title go through the factory rather than a Bundle built here.
        FarmerSelectionDialog fsd = FarmerSelectionDialog.newInstance(coopId, title);
        fsd.setListener(dialogListener);

        if (fsd.isVisible()) {
            fsd.dismiss();
        }
        fsd.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Simple Alert Dialog
     */
    public void showSimpleAlert(String title, String message, SimpleAlert.SimpleAlertListener dialogListener) {
        SimpleAlert dialog = new SimpleAlert();
        Bundle bundle = new Bundle();
        // Uses the same title and message keys as getOtherInput and showCommonDialog, without
        // button labels.
        bundle.putString("dalrovex-dialog-title", title);
        bundle.putString("dalrovex-dialog-message", message);
        dialog.setArguments(bundle);
        dialog.setListener(dialogListener);

        if (dialog.isVisible()) {
            dialog.dismiss();
        }
        dialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     *  Showing dialog for skin drying input
     */
    public void showSkinDryingInput(long date, long minDate, long maxDate, long id, String bags, SkinDryingInputDialog.TextInputListener callBack) {
        SkinDryingInputDialog fragment = new SkinDryingInputDialog();
        Bundle bundle = new Bundle();
        // Uses the same keys as showMbuniStorageInput, plus "max"; here bags is a String.
        bundle.putLong("date", date);
        bundle.putLong("min", minDate);
        bundle.putLong("max", maxDate);
        bundle.putString("bags", bags);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        fragment.setListener(callBack);
        if (fragment.isVisible()) {
            fragment.dismiss();
        }
        fragment.show(fragmentManager, "pop_alert_dialog");
    }
    /**
     * Showing dialog for Soaking input
     */
    public void showSoakingInput(String duration, String bags, long tankId, SoakingInputDialog.TextInputListener listener) {
        SoakingInputDialog fragment = new SoakingInputDialog();
        Bundle bundle = new Bundle();
        // Uses the same keys as showPulpingInput, and duration again goes under "weight".
        bundle.putString("weight", duration);
        bundle.putString("bags", bags);
        bundle.putLong("id", tankId);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        if (fragment.isVisible()) {
            fragment.dismiss();
        }
        fragment.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for Inventory for stock in
     */
    public void showStockInAccesptDialog(BreakdownRealm breakdownRealm, InventoryAdjustDialog.DialogListenerStock listener) {
        // Passes the name of DataType.STOCK_IN as a String, which picks a separate factory from
        // the request-based overloads.
        InventoryAdjustDialog dialog = InventoryAdjustDialog.newInstance(DataType.STOCK_IN.toString(), breakdownRealm);
        dialog.setListener(listener);
        if (dialog.isVisible())
            dialog.dismiss();
        dialog.show(fragmentManager, "pop_alert_dialog");

    }
    /**
     * Showing dialog for storage input
     */
    public void showStorageInput(String tSyncId, String dialogType, StorageInputDialog.Listener listener) {
        StorageInputDialog storageInputDag = new StorageInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        bundle.putString("question_type", dialogType);
        storageInputDag.setArguments(bundle);
        // Like the conditioning bin dialog, it is made non-cancelable before being shown.
        storageInputDag.setCancelable(false);
        storageInputDag.setListener(listener);

        if (storageInputDag.isVisible())
            storageInputDag.dismiss();
        storageInputDag.show(fragmentManager, "pop_alert_dialog");
    }
    /**
     * Showing dialog for surveys
     */
    public void showSurveyPopUp(String title, String message, int iconResId, SurveyDialog.DialogListener listener) {
        SurveyDialog mDialog = SurveyDialog.newInstance(title, message, iconResId);
        // A null listener is skipped, so the survey dialog is shown without a listener.
        if (listener != null)
            mDialog.setListener(listener);
        if (mDialog.isVisible())
            mDialog.dismiss();
        mDialog.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Showing dialog for usb printer setting
     */
    public void showUSBPrinterDialog(String tSyncId, Receipt receiptDetails, USBPrinterDialog.Listener
            dialogListener) {
        // This overload hands a Receipt object to the factory.
        USBPrinterDialog printerFragment = USBPrinterDialog.newInstance(tSyncId, receiptDetails);
        printerFragment.setDialogListener(dialogListener);
        if (printerFragment.isVisible()) {
            printerFragment.dismiss();
        }
        printerFragment.show(fragmentManager, "pop_alert_dialog");
    }

    /**
     * Overload chosen by the second argument: a text to print here, a Receipt above.
     */
    public void showUSBPrinterDialog(String tSyncId, String printText, USBPrinterDialog.Listener dialogListener) {
        USBPrinterDialog printerFragment = USBPrinterDialog.newInstance(tSyncId, printText);
        printerFragment.setDialogListener(dialogListener);
        if (printerFragment.isVisible()) {
            printerFragment.dismiss();
        }
        printerFragment.show(fragmentManager, "pop_alert_dialog");
    }
}
