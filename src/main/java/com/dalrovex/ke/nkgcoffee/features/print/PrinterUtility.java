/*
 * Builds thermal-printer receipts for coffee deliveries, input requests and test prints, and turns
 * a Receipt into the bytes sent to the printer. The generate methods read Realm records through
 * DAOs and fill a Receipt with headers, sub-headers, product rows, footers and a Code 128 barcode
 * image. getStringFromReceipt then walks those sections in a fixed order, pads each line to the
 * paper width and adds dash dividers between them. Every width comes from static fields that
 * initPrinterResolution rewrites from the saved paper-size preference, so any method that reads
 * them calls it first.
 */
package com.dalrovex.ke.nkgcoffee.features.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.BitmapUtils;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.smartconnect.print.PrinterLayout;
import com.dalrovex.smartconnect.print.model.Product;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.validator_utility.Validator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All members are static, so the column widths are shared by every caller and hold whatever the
 * last initPrinterResolution call set.
 */
public class PrinterUtility {

     /**
      * TRANSACTION_ID is handled only by the Context overload of getAlignedText, which indents the
      * text by four spaces instead of padding it to the full width.
      */
     public enum Alignment{
        LEFT,
        RIGHT,
        CENTER,
        TRANSACTION_ID,
    }

    /**
     * Line width in characters. Each alignment pads text up to this count. The other widths below
     * are derived from it by initPrinterResolution, which overwrites all of these defaults.
     */
    private static int PRINTER_RESOLUTION = 32;
    private static int PRODUCT_MARGIN_RESOLUTION = 1;
    private static int COLUMN_PRODUCT_NAME_RESOLUTION = 13;
    private static int COLUMN_QTY_RESOLUTION = 5;
    private static int COLUMN_PER_UNIT_RESOLUTION = 11;
    private static int PRODUCT_NAME_MAX_LENGTH = 11;
    private static int PRODUCT_NAME_MULIPLY_VALUE = 1;
    private static int NUMBER_OF_COLUMN = 3;
    private static int COLUMN_LENGTH_3_RESOLUTION = 8;

    private static final byte[] ESC_ALIGN_CENTER = new byte[]{0x1B, 0x61, 0x01}; // Center align
    private static final byte[] ESC_ALIGN_RIGHT = new byte[]{0x1B, 0x61, 0x02}; // Right align
    private static final byte[] ESC_ALIGN_LEFT = new byte[]{0x1B, 0x61, 0x00}; // Left align


    /**
     * Returns an empty Receipt when no delivery matches the sync id or its farmer is not found, so
     * callers get a blank receipt rather than null.
     */
    public static Receipt generateCoffeeDeliveryReceipt(Context context, Realm realm, String transactionId) {


        // Sets the static widths before getAlignedText(Alignment, String), which has no Context
        // and reads PRINTER_RESOLUTION as it stands.
        initPrinterResolution(context);

        Receipt receipt = new Receipt();

        CoffeeDeliveryDao dao = new CoffeeDeliveryDao(realm);
        FarmerRegistrationDao farmerDao = new FarmerRegistrationDao(realm);

        CoffeeDeliveryRealm delivery = dao.findCoffeeDeliveryByTsyncId(transactionId);

        if (delivery != null) {

            // The farmer is found by the delivery's source client sync id, not by a numeric id as
            // in the input request receipt.
            FarmerRegistrationRealm farmerModel = farmerDao.findByTsyncId(delivery.getFrom_client_tsync_id());
            if (farmerModel != null) {

                List<String> receiptHeaders = new ArrayList<>();
                List<String> subHeaders = new ArrayList<>();


                long cooperativeId = farmerModel.getAssigned_to();
                String cooperative = context.getString(R.string.cooperative) + " " + Utilities.getCoopNameFromId(realm, cooperativeId);
                // Lines centred here come out at least PRINTER_RESOLUTION long. That makes the
                // second centring in getStringFromReceipt return them unchanged. The farmer name
                // line is left plain and is centred only at that later stage.
                receiptHeaders.add(getAlignedText(Alignment.CENTER, cooperative));


                long currentUserId = Utilities.getUserAssignedLevelId(context,"Factory");
                String factory = context.getString(R.string.factory) + " " + Utilities.getUserFactoryName(realm, currentUserId);
                receiptHeaders.add(getAlignedText(Alignment.CENTER, factory));

                receiptHeaders.add(context.getString(R.string.farmer) + ": " + farmerModel.getName());

                String farmerCode = context.getString(R.string.farmer_code) + " " + farmerModel.getPublic_code();
                receiptHeaders.add(getAlignedText(Alignment.CENTER, farmerCode));

                String coffeeType = context.getString(R.string.coffeetype) + " " + delivery.getCoffee_type_name();
                subHeaders.add(getAlignedText(Alignment.CENTER, coffeeType));

                String totalBag = context.getString(R.string.totalnoofbagtype) + " " + delivery.getTotalNumberOfBags();
                subHeaders.add(getAlignedText(Alignment.CENTER, totalBag));

                String grossValue = context.getString(R.string.gross_valuetype) + " " + DataFormatter.formatTwoDecimalPoint(delivery.getGrossTotal()) + " " + context.getString(R.string.currency);
                subHeaders.add(getAlignedText(Alignment.CENTER, grossValue));

                String discountValue = context.getString(R.string.discounttype) + " " + DataFormatter.formatTwoDecimalPoint(delivery.getDiscountTotal()) + " " + context.getString(R.string.currency);
                subHeaders.add(getAlignedText(Alignment.CENTER, discountValue));

                String netValue = context.getString(R.string.netvalue) + " " + DataFormatter.formatTwoDecimalPoint(delivery.getWeightTotal()) + " " + context.getString(R.string.currency);
                subHeaders.add(getAlignedText(Alignment.CENTER, netValue));


                receipt.setHeaders(receiptHeaders);
                // The transaction time is stored as a string of the long value, because
                // getStringFromReceipt parses it back with Long.parseLong before formatting it.
                receipt.setDate(String.valueOf(delivery.getTransaction_time()));
                receipt.setSubHeaders(subHeaders);

                List<String> footers = new ArrayList<>();
                // The transaction identification is used twice: as the last footer line, printed
                // indented as TRANSACTION_ID, and as the Code 128 barcode content.
                String strBarcode = delivery.getTransaction_identification();
                footers.add(strBarcode);
                // If encoding fails this is null, and getStringFromReceipt then leaves out the
                // barcode block.
                byte[] barCodeByte = getBarcodeAsByteArray(strBarcode);
                receipt.setFooters(footers);
                receipt.setBarCodeByte(barCodeByte);
            }

        }
        return receipt;
    }

    /**
     * Builds a receipt with one product row per breakdown item of the input request. It returns an
     * empty Receipt when the request or its farmer is missing.
     */
    public static Receipt generateInputRequestReceipt(Context context, Realm realm, String transactionId) {

        initPrinterResolution(context);
        Receipt receipt = new Receipt();
        FarmerRegistrationDao farmerRegistrationDao = new FarmerRegistrationDao(realm);
        FarmerRegistrationRealm registrationRealm;
        String userTotalPrice = "";
        double totalPrice = 0.0;
        AgroProductDao agroProductDao = new AgroProductDao(realm);
        InputRequestDao inputRequestDao = new InputRequestDao(realm);
        InputRequestRealm inputRequestRealm = inputRequestDao.findInputRequest(transactionId);
        if (inputRequestRealm != null) {
            registrationRealm = farmerRegistrationDao.findById(inputRequestRealm.getFarmerId());
            if (registrationRealm != null) {

                List<String> receiptHeaders = new ArrayList<>();

                long currentUserId = Utilities.getUserAssignedLevelId(context,"Factory");
                long cooperativeId = registrationRealm.getAssigned_to();
                String cooperative = context.getString(R.string.cooperative) + " " + Utilities.getCoopNameFromId(realm, cooperativeId);
                receiptHeaders.add(getAlignedText(Alignment.CENTER, cooperative));

                String factory = context.getString(R.string.factory) + " " + Utilities.getUserFactoryName(realm, currentUserId);
                receiptHeaders.add(getAlignedText(Alignment.CENTER, factory));

                receiptHeaders.add(getAlignedText(Alignment.CENTER, context.getString(R.string.farmer) + ": " + registrationRealm.getName()));

                String farmerCode = context.getString(R.string.farmer_code) + " " + registrationRealm.getPublic_code();
                receiptHeaders.add(getAlignedText(Alignment.CENTER, farmerCode));

                String creditLimit = context.getString(R.string.credit_limit) + " " + Utilities.getCreditLimit(realm, registrationRealm.getId());
                receiptHeaders.add(getAlignedText(Alignment.CENTER, creditLimit));

                receipt.setHeaders(receiptHeaders);
                // The receipt date is the moment of printing, not a time taken from the request
                // record.
                receipt.setDate(String.valueOf(System.currentTimeMillis()));

                // Column titles use fixed widths of 10 and 4 instead of the resolution-based
                // widths of the product rows below.
                receipt.setBodyRowTitles(new Product()
                        .setName(getAlignedTextWithLength(Alignment.LEFT, context.getString(R.string.product), 10))
                        .setUnit(getAlignedTextWithLength(Alignment.LEFT, (context.getString(R.string.quantity)), 4))
                        .setUnitPrice(context.getString(R.string.total))
                );

                // With no breakdown, product info stays unset and getStringFromReceipt skips the
                // body and the total summary.
                if (inputRequestRealm.getBreakdown() != null && inputRequestRealm.getBreakdown().size() > 0) {
                    ArrayList<Product> products = new ArrayList<>(inputRequestRealm.getBreakdown().size());
                    for (BreakdownRealm breakdownRealm : inputRequestRealm.getBreakdown()) {
                        // Breakdown items whose product id has no AgroProductRealm are left out of
                        // the printed rows.
                        AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());


                        if (agroProductRealm !=null) {
                            // The method name is compared ignoring case with the CREDIT constant's
                            // name, and any other value is priced at the cash price. For example,
                            // quantity 3 at a credit price of 150 gives 450.0, printed as 450.00.
                            if (PaymentType.CREDIT.name().equalsIgnoreCase(inputRequestRealm.getPayment_method())) {
                                totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCredit_price();
                            } else {
                                totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCash_price();
                            }

                            // Locale.ENGLISH keeps a dot as the decimal separator whatever the
                            // device locale is.
                            userTotalPrice = String.format(Locale.ENGLISH, "%.2f", totalPrice);

                            String productName = agroProductDao.findProductDetailsById(breakdownRealm.getProduct());
                            // Each row is padded to the widths set by initPrinterResolution: on 58
                            // mm paper 13 for the name, 5 for the quantity and 11 for the price. A
                            // quantity of 2.0 right-aligned to width 5 becomes three spaces
                            // followed by 2.0.
                            Product product = new Product()
                                    .setName(getAlignedTextWithLength(Alignment.LEFT, productName, COLUMN_PRODUCT_NAME_RESOLUTION))
                                    .setUnit(getAlignedTextWithLength(Alignment.RIGHT, String.valueOf(breakdownRealm.getQuantity()), COLUMN_QTY_RESOLUTION))
                                    .setUnitPrice(getAlignedTextWithLength(Alignment.RIGHT, userTotalPrice, COLUMN_PER_UNIT_RESOLUTION));
                            products.add(product);
                        }
                    }
                    receipt.setProductInfo(products);
                }

                List<String> footer = new ArrayList<>();
                footer.add(getAlignedText(Alignment.LEFT, context.getString(R.string.payment_type) + inputRequestRealm.getPayment_method()));
                // A PRINTER_RESOLUTION-long line with no newline. In getStringFromReceipt it is
                // already full width, so centring returns it as is, and the newline added after
                // non-last footers ends it.
                String dashLine = getDashes(context);

                footer.add(dashLine);
                String strBarcode = inputRequestRealm.getTransaction_identification();
                byte[] barCodeByte = getBarcodeAsByteArray(strBarcode);

                footer.add(strBarcode);

                receipt.setFooters(footer);
                receipt.setBarCodeByte(barCodeByte);
            }

        }

        return receipt;

    }

    /**
     * Only headers, date and one sub-header are set, so getStringFromReceipt prints no body,
     * footer or barcode for this receipt. The receipt stays empty when no user is logged in.
     */
    public static Receipt generateTestPrintReceipt(Context context) {

        Receipt receipt = new Receipt();

        UserRealm userModel = Utilities.getLoggedInUser(context);
        if (userModel != null) {
            List<String> headerName = new ArrayList<>();
            headerName.add(userModel.getName());
            headerName.add(userModel.getRole_name());

            List<String> subHeaders = new ArrayList<>();
            subHeaders.add(context.getString(R.string.print_test));
            receipt.setHeaders(headerName);
            receipt.setDate(String.valueOf(System.currentTimeMillis()));
            receipt.setSubHeaders(subHeaders);
        }
        return receipt;
    }

    /**
     * Builds the test page directly as text. It does not call initPrinterResolution, so the
     * alignment uses whatever width the last call left (32 by default), and its dividers are
     * always 32 dashes.
     */
    public static String generateTestPrintString(Context context) {

        StringBuilder stringBuilder = new StringBuilder();

        UserRealm userModel = Utilities.getLoggedInUser(context);
        if (userModel != null) {
            stringBuilder.append(PrinterUtility.getAlignedText(Alignment.CENTER, userModel.getName()));
            stringBuilder.append(PrinterUtility.getAlignedText(Alignment.CENTER, userModel.getRole_name()));
            stringBuilder.append(PrinterUtility.getDashes());

            String dateInString = DataFormatter.getFormattedDateTime(System.currentTimeMillis(), "dd/MM/yyyy hh:mm a");
            stringBuilder.append(PrinterUtility.getAlignedText(Alignment.CENTER, dateInString));


            stringBuilder.append(PrinterUtility.getDashes());

            String bodyMessage = context.getString(R.string.print_test);
            stringBuilder.append(PrinterUtility.getAlignedText(Alignment.CENTER, bodyMessage));

            stringBuilder.append(PrinterUtility.getDashes());

        }
        return stringBuilder.toString();
    }


    /**
     * Calls initPrinterResolution first, so the padding follows the current paper-size preference.
     * Text of at least PRINTER_RESOLUTION characters is returned unchanged with no newline added.
     * Other results end with a newline.
     */
    private static String getAlignedText(Context context, Alignment alignment, String text) {

        // This reads the preference store on each call, and getStringFromReceipt calls it once per
        // printed line.
        initPrinterResolution(context);


        String newText = "";
        StringBuilder newTextBuilder = new StringBuilder();
        int textLength = 0;
        if (text != null)
            textLength = text.length();

        if (textLength >= PRINTER_RESOLUTION) {
            return text;
        }

        switch (alignment) {
            case RIGHT:
                for (int i = 0; i < PRINTER_RESOLUTION - textLength; i++) {
                    newTextBuilder.append(newText).append(" ");
                }
                newText = text + newTextBuilder;
                break;
            case LEFT:
                for (int i = 0; i < PRINTER_RESOLUTION - textLength; i++) {
                    newTextBuilder.append(newText).append(" ");
                }
                newText = newTextBuilder + text;
                break;
            case CENTER:
                // Each side gets floor((width - length) / 2) spaces. With width 32, a 10-character
                // text gives 11 + 10 + 11 = 32 characters, and an 11-character text gives 10 + 11
                // + 10 = 31. Adding the newline, the result is therefore always at least the
                // width, which makes a second centring of it a no-op.
                int n = (PRINTER_RESOLUTION - textLength) / 2;
                if (textLength < PRINTER_RESOLUTION) {
                    for (int i = 0; i < n; i++) {
                        newText = String.format(Locale.ENGLISH, "%s ", newText);
                    }
                    newTextBuilder.append(newText).append(text);
                    newText = newTextBuilder.toString();
                    for (int i = 0; i < n; i++) {
                        newText = String.format(Locale.ENGLISH, "%s ", newText);
                    }
                } else return text;
                break;
            // Four spaces of indent and a newline, with no padding to the full width, so a long
            // transaction id is not cut short or left unchanged as the full-width check would do.
            case TRANSACTION_ID:
                for (int i = 0; i < 4; i++) {
                    newText = String.format(Locale.ENGLISH, "%s ", newText);
                }
                newText = newText + text;
                return newText + "\n";
        }
        return newText + "\n";
    }

    /**
     * Same padding rules as the Context overload but without refreshing the widths, so callers
     * must have run initPrinterResolution already. TRANSACTION_ID is not a case here and yields
     * only a newline.
     */
    private static String getAlignedText(Alignment alignment, String text) {

        int textLength = 0;
        if (text != null)
            textLength = text.length();

        if (textLength >= PRINTER_RESOLUTION) {
            return text;
        }

        String newText = "";
        switch (alignment) {
            case RIGHT:
                for (int i = 0; i < PRINTER_RESOLUTION - textLength; i++) {
                    newText = String.format("%s ", newText);
                }

                newText = text + newText;
                break;
            case LEFT:
                for (int i = 0; i < PRINTER_RESOLUTION - textLength; i++) {
                    newText = String.format("%s ", newText);
                }
                newText = newText + text;
                break;
            case CENTER:
                if (textLength < PRINTER_RESOLUTION) {

                    int n = (PRINTER_RESOLUTION - textLength) / 2;
                    for (int i = 0; i < n; i++) {
                        newText = String.format("%s ", newText);
                    }
                    newText = newText + text;

                    for (int i = 0; i < n; i++) {
                        newText = String.format("%s ", newText);
                    }
                } else return text;
                break;
        }
        return newText + "\n";
    }



    /**
     * Pads text to a column width for product rows and adds no newline, so columns can be joined
     * on one line. Text at or over the width is returned unchanged, never cut, which widens that
     * row. In CENTER an odd gap leaves the column one short, as with 3 characters in width 10,
     * which gives 3 + 3 + 3 = 9.
     */
    private static String getAlignedTextWithLength(Alignment alignment, String text, int length) {

        String newText = "";
        int textLength = 0;
        if (text != null)
            textLength = text.length();

        switch (alignment) {
            case RIGHT:
                for (int i = 0; i < length - textLength; i++) {
                    newText = String.format("%s ", newText);
                }
                 newText = newText + text;
                break;
            case LEFT:
                for (int i = 0; i < length - textLength; i++) {
                    newText = String.format("%s ", newText);
                }
                newText = text + newText;
                break;
            case CENTER:
                if (textLength < length) {

                    int n = (length - textLength) / 2;
                    for (int i = 0; i < n; i++) {
                        newText = String.format("%s ", newText);
                    }
                    newText = newText + text;

                    for (int i = 0; i < n; i++) {
                        newText = String.format("%s ", newText);
                    }

                } else return text;
                break;
        }
        return newText;

    }

    /**
     * Renders the text as a 380 by 75 pixel Code 128 image and converts it with
     * BitmapUtils.decodeBitmap into the bytes written after the centre-align command. Any
     * exception is printed and null is returned.
     */
    private static byte[] getBarcodeAsByteArray(String barcode) {
        BitMatrix bitMatrix;
        byte[] barCodeByte = null;
        try {
            Code128Writer writer = new Code128Writer();
            // The text is percent-encoded first, so characters outside what Uri.encode leaves
            // alone become %XX sequences in the barcode content.
            barcode = Uri.encode(barcode, "utf-8");

            bitMatrix = writer.encode(barcode, BarcodeFormat.CODE_128, 380, 75);
            Bitmap bmp = Bitmap.createBitmap(380, 75, Bitmap.Config.ARGB_8888);

            // Copies the matrix one pixel at a time into a black and white bitmap. This takes 380
            // × 75 = 28,500 setPixel calls.
            for (int i = 0; i < 380; i++) {
                for (int j = 0; j < 75; j++) {
                    bmp.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            barCodeByte = BitmapUtils.decodeBitmap(bmp);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return barCodeByte;

    }

    /**
     * Always 32 dashes whatever the paper size, with no newline. It is used by the test-print
     * string, which does not set the widths itself.
     */
    private static String getDashes() {

        StringBuilder newText = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            newText.append("-");
        }
        return newText.toString();
    }


    /**
     * A divider exactly one line wide for the current paper size (32, 48 or 64 dashes), with no
     * newline added.
     */
    public static String getDashes(Context context) {

        initPrinterResolution(context);
        StringBuilder newText = new StringBuilder();

        try {
            for (int i = 0; i < PRINTER_RESOLUTION; i++) {
                newText.append("-");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return newText.toString();
    }

    /**
     * Repeats the divider PRINTER_RESOLUTION / 2 times and aligns it on a full line. On 80 mm
     * paper that is 24 underscores plus 24 spaces of padding and a newline. A multi-character
     * divider multiplies the length.
     */
    public static String getHalfDivider(Context context,String divider,Alignment alignment ){
        initPrinterResolution(context);
        StringBuilder newText = new StringBuilder();
        String finalData ="";
        try {
            for (int i = 0; i < PRINTER_RESOLUTION/2; i++) {
                newText.append(divider);
            }
            finalData = PrinterUtility.getAlignedText(context,alignment, newText.toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
         return finalData;
    }

    /**
     * Fixed English column titles, used when a receipt has products but no body row titles.
     */
    public static String getProductHeader() {

        String productString = "";
        try {
            StringBuilder newText = new StringBuilder();
            String productName = "Product";
            String quantity = "Qty";
            String perUnit = "PerUnit";
            String total = "Total";

            newText.append(String.format(Locale.ENGLISH, "%s    %s  %s  %s%s", productName, quantity, perUnit, total, "\n"));
            productString = newText.toString();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
        return productString;

    }

    /**
     * Prints four columns when Validator.isValid accepts the total price, and otherwise three
     * columns with wider gaps. Any exception is recorded in Crashlytics and gives an empty string.
     */
    public static String getProductHeader(Product product) {

        StringBuilder newText = new StringBuilder();
        try {
            if (product == null || Validator.isValid(product.getTotalPrice())) {
                newText.append(String.format(Locale.ENGLISH, "%s    %s  %s  %s", (product.getName() == null ? "" : product.getName()), product.getUnit(), product.getUnitPrice(), product.getTotalPrice()));
            } else {

                newText.append(String.format(Locale.ENGLISH, "%s       %s    %s", product.getName(), product.getUnit(), product.getUnitPrice()));

            }
            newText.append("\n");

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return newText.toString();
    }

    /**
     * Writes the sections in a fixed order: headers, date, sub-headers, product body with summary,
     * footers, then the barcode image. Each section is skipped when its data is missing or empty.
     * A null receipt gives an empty array, and an exception partway through keeps the bytes
     * written before it.
     */
    public static byte[] getStringFromReceipt(Context context, Receipt receipt) {

        ByteArrayOutputStream printVal = new ByteArrayOutputStream();

        if (receipt != null) {
            try {
                printVal.flush();
                // The stream starts in left-align mode. The text alignment below is done by
                // padding with spaces, not by printer commands.
                printVal.write(ESC_ALIGN_LEFT);

                //Add Headers
                if (receipt.getHeaders() != null) {
                    for (String header : receipt.getHeaders()) {
                        // Blank headers are skipped. The divider after the headers is still
                        // printed once the list is non-null, even if every entry was skipped.
                        if (com.dalrovex.syncmanager.utility.Validator.isStringValid(header)) {
                            header = PrinterUtility.getAlignedText(context,Alignment.CENTER, header);
                            printVal.write(header.getBytes());
                        }
                    }

                    //add divider
                    printVal.write(PrinterUtility.getDashes(context).getBytes());
                    printVal.write("\n".getBytes());
                }

                //add date
                if (com.dalrovex.syncmanager.utility.Validator.isStringValid(receipt.getDate())) {
                    try {
                        // The date string must be epoch milliseconds. If parsing fails the date
                        // line is left out, but the divider after it is still written.
                        String receiptDate = DataFormatter.getTimeInString("dd/MM/yyyy hh:mm a", Long.parseLong(receipt.getDate()));

                        receiptDate = PrinterUtility.getAlignedText(context,Alignment.CENTER, receiptDate);
                        printVal.write(receiptDate.getBytes());
                    } catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }

                    //add divider
                    printVal.write(PrinterUtility.getDashes(context).getBytes());
                    printVal.write("\n".getBytes());
                }

                //add sub header
                if (receipt.getSubHeaders() != null && receipt.getSubHeaders().size() > 0) {
                    boolean isAdded = false;
                    for (String subHeader : receipt.getSubHeaders()) {
                        subHeader = PrinterUtility.getAlignedText(context,Alignment.CENTER, subHeader);
                        printVal.write(subHeader.getBytes());

                        // The first sub-header gets its own divider and the rest follow without
                        // one. For a delivery this separates the coffee type from the bag count
                        // and money lines.
                        if (!isAdded) {
                            isAdded = true;
                            //add divider
                            printVal.write(PrinterUtility.getDashes(context).getBytes());
                            printVal.write("\n".getBytes());
                        }
                    }
                    //add divider
                    printVal.write(PrinterUtility.getDashes(context).getBytes());
                    printVal.write("\n".getBytes());
                }

                //Add Body
                if (receipt.getProductInfo() != null && receipt.getProductInfo().size() > 0) {

                    // The receipt's own column titles are preferred, and the fixed English header
                    // is the fallback.
                    if (receipt.getBodyRowTitles() != null)
                        printVal.write(getProductHeader(receipt.getBodyRowTitles()).getBytes());
                    else printVal.write(PrinterUtility.getProductHeader().getBytes());

                    printVal.write("\n".getBytes());

                    for (Product product : receipt.getProductInfo()) {
                        String productString = PrinterLayout.getProductPrintString(context,product);
                        printVal.write(productString.getBytes());
                    }

                    //add summary
                    String summary = getTotalSummary(context,receipt);
                    printVal.write(summary.getBytes());
                }

                //add footer
                if (receipt.getFooters() != null && receipt.getFooters().size() > 0) {
                    printVal.write("\n".getBytes());

                    for (String footerText : receipt.getFooters()) {
                        String alignedFooter;
                        // The footer equal to the last entry is printed with TRANSACTION_ID
                        // indentation. Every other footer is centred and followed by an extra
                        // newline.
                        if (footerText.equals(receipt.getFooters().get(receipt.getFooters().size() - 1))) {
                            alignedFooter = PrinterUtility.getAlignedText(context,Alignment.TRANSACTION_ID, footerText);
                            printVal.write(alignedFooter.getBytes());
                        } else {
                            alignedFooter = PrinterUtility.getAlignedText(context,Alignment.CENTER, footerText);
                            printVal.write(alignedFooter.getBytes());
                        }

                        if (footerText != receipt.getFooters().get(receipt.getFooters().size() - 1)) {
                            printVal.write("\n".getBytes());
                        }

                    }
                }
                // The barcode is centred with the printer's alignment command instead of space
                // padding, because image bytes cannot be padded as text. It is followed by blank
                // lines and a divider.
                if (receipt.getBarCodeByte() != null && receipt.getBarCodeByte().length > 0) {
                    printVal.write("\n".getBytes());
                    printVal.flush();
                    printVal.write(ESC_ALIGN_CENTER);
                    printVal.write(receipt.getBarCodeByte());

                    printVal.write("\n".getBytes());
                    printVal.write("\n".getBytes());
                    printVal.write(PrinterUtility.getDashes(context).getBytes());
                    printVal.write("\n".getBytes());
                    printVal.write("\n".getBytes());
                    printVal.write("\n".getBytes());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        return printVal.toByteArray();
    }

    /**
     * Starts with a half-width underscore divider. If the receipt's total price is zero or less,
     * only the total unit price is shown. Otherwise the total unit is shown, then the total unit
     * price labelled as after discount. Exceptions are recorded in Crashlytics and whatever was
     * built is returned.
     */
    public static String getTotalSummary(Context context, Receipt receipt) {
        initPrinterResolution(context);
        StringBuilder newText = new StringBuilder();
        try {
            newText.append(PrinterUtility.getHalfDivider(context, "_", Alignment.LEFT));
            String totalUnitValue = "";
			if(receipt!=null && receipt.getTotalPrice()<=0.0){
                 // Formatted to two decimals, for example 450.0 becomes 450.00, while the
                 // after-discount value in the other branch is printed with plain %s formatting.
                 totalUnitValue = "Total: " + String.format(Locale.ENGLISH,"%.2f",receipt.getTotalUnitPrice());
                newText.append(PrinterUtility.getAlignedText(context,Alignment.LEFT, totalUnitValue));
            }else{
                 totalUnitValue = "Total: "+String.format(Locale.ENGLISH,"%.2f",receipt.getTotalUnit());
                newText.append(PrinterUtility.getAlignedText(context,Alignment.LEFT, totalUnitValue));

                String totalValue = "Total after discount: "+String.format(Locale.ENGLISH,"%s",receipt.getTotalUnitPrice());
                newText.append(PrinterUtility.getAlignedText(context,Alignment.RIGHT, totalValue));
            }




        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return newText.toString();
    }

    /**
     * Reads the paper-size preference and sets the line width and column widths. Each column width
     * is its 58 mm value times a factor: 1.0, 1.5 or 2.0, with the fraction dropped.
     */
    private static void initPrinterResolution(Context context) {

        double value = 1.0;
        // When the preference is empty or matches none of the three sizes, PRINTER_RESOLUTION and
        // PRODUCT_NAME_MULIPLY_VALUE keep their previous values, but the columns are still reset
        // with factor 1.0.
        if (!PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").isEmpty()) {

            if (!PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals("58 mm(2 inches)")) {

                // An 80 mm paper gives 48 characters per line. With factor 1.5 the columns become
                // 19 for the name (from 19.5), 7 for the quantity and 16 for the price.
                if (PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals("80 mm(3 inches)")) {
                    PRINTER_RESOLUTION = 48;
                    value = 1.5;
                    PRODUCT_NAME_MULIPLY_VALUE = 3;
                } else if (PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals("112 mm(4 inches)")) {
                    PRINTER_RESOLUTION = 64;
                    value = 2.0;
                    PRODUCT_NAME_MULIPLY_VALUE = 4;
                }
            } else {
                PRINTER_RESOLUTION = 32;
                PRODUCT_NAME_MULIPLY_VALUE = 2;
            }
        }


        // The casts drop fractions instead of rounding, so 13 × 1.5 gives 19 and 5 × 1.5 gives 7.
        COLUMN_PRODUCT_NAME_RESOLUTION =(int)( 13 * value);
        COLUMN_QTY_RESOLUTION =(int)( 5 * value);
        PRODUCT_NAME_MAX_LENGTH = (int)(11 * value);

        COLUMN_PER_UNIT_RESOLUTION =(int)( 11 * value);
        NUMBER_OF_COLUMN = (int)(3 * value);
        COLUMN_LENGTH_3_RESOLUTION = (int)(8 * value);
        PRODUCT_MARGIN_RESOLUTION = (int)( 1 * value);

    }


}
