/*
 * Formats receipt text for a fixed-width character printer and writes it as bytes to a
 * caller-supplied OutputStream, while the inflated layout shows a connection status line. Line and
 * column widths are static fields shared by all instances. initPrinterResolution recomputes them
 * from the saved paper size before aligning text, drawing dividers or building product lines.
 * getAlignedText pads one string to the line width. getProductPrintString lays a product out in
 * name, unit, unit-price and total columns, wrapping the name with convertNameToLines. Write
 * errors are printed and sent to Crashlytics, not rethrown.
 */
package com.dalrovex.smartconnect.print;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrovex.smartconnect.R;
import com.dalrovex.smartconnect.print.listener.IOutputStream;
import com.dalrovex.smartconnect.print.listener.OnConnectionListener;
import com.dalrovex.smartconnect.print.model.Product;
import com.dalrovex.smartconnect.print.model.Receipt;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.validator_utility.Validator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class PrinterLayout extends LinearLayout {

    /**
     * Characters per printed line: 32 until initPrinterResolution sets 32, 48 or 64 for 58, 80 or
     * 112 mm paper.
     */
    private static int PRINTER_RESOLUTION = 32; // Number of chart in one line.
    private static int PRODUCT_NAME_MULIPLY_VALUE = 1;
    private TextView mConnectedStatus;
    private Spinner mAvailablePrinterSpinner;
    private IOutputStream iOutputStream;
    private boolean isConnectedStatus = false;
    private UUID applicationUUID = UUID.fromString("0001101-0000-1000-8000-00805F9B34FB");
    private OnConnectionListener listener;



    /**
     * Inflates and binds the views before mConnectedStatus can be used, then loads the widths from
     * the saved paper size.
     */
    public PrinterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initPrinterResolution();
    }

    public void setOutputStreamInterface(IOutputStream streamInterface) {
        this.iOutputStream = streamInterface;
    }

    private void initView() {
        // During construction the view has no parent, so getRootView returns this layout and the
        // inflated children are attached here, where the findViewById calls below find them.
        inflate( getContext(), R.layout.view_layout_printer, (ViewGroup)getRootView() );
        mConnectedStatus = findViewById( R.id.tvStatus );
        mAvailablePrinterSpinner = findViewById( R.id.spnPrinter );
        mAvailablePrinterSpinner.setVisibility( INVISIBLE );
    }


    /**
     * Only the side the padding goes on differs. LEFT puts the spaces before the text, so it ends
     * at the line's right edge. RIGHT puts them after, CENTER splits them, and TRANSACTION_ID
     * indents four spaces without filling the line.
     */
    public enum Alignment {
        LEFT, RIGHT, CENTER, TRANSACTION_ID
    }

    /**
     * Align the text in print pattern to be left, center or right.
     *
     * @param alignment is either left or right or center enumeration.
     * @param text      is the actual text that is required to be aligned and printed.
     * @return aligned text string.
     */
    public String getAlignedText(Alignment alignment, String text) {
        initPrinterResolution();
        // Null text is measured as length 0, so it gets a full line of padding.
        int textLength = text != null ? text.length() : 0;

        // Such text comes back without the newline that the padded cases append.
        if (textLength >= PRINTER_RESOLUTION) {
            // Text already fills a whole line, print it as it is.
            return text;
        }

        String stringToWrite = "";
        switch (alignment) {
            case TRANSACTION_ID:
                for (int i = 0; i < 4; i++) {
                    stringToWrite += " ";
                }
                stringToWrite += text;
                stringToWrite += "\n";
                break;
            // Integer halving drops an odd remainder: on a 32-wide line "Hello" (5) gets 13 spaces
            // on each side, 31 characters before the newline.
            case CENTER:
                // Only if text is shorter than one line
                if (textLength < PRINTER_RESOLUTION) {
                    // Half of the free space on the line
                    int halfOfChart = (PRINTER_RESOLUTION - textLength) / 2;
                    // Fill whitespace at the beginning to center align the text
                    for (int i = 0; i < halfOfChart; i++) {
                        stringToWrite += " ";
                    }

                    stringToWrite += text;
                    // Again fill whitespace to center align the text.
                    for (int i = 0; i < halfOfChart; i++) {
                        stringToWrite += " ";
                    }
                    stringToWrite += "\n";
                } else {
                    stringToWrite = text;
                }
                break;
            case LEFT:
                // On a 32-wide line "Total: 10.00" (12) gets 20 leading spaces, so its last
                // character lands in column 32.
                int numberOfChart = PRINTER_RESOLUTION - textLength;
                // Add space at the beginning of text.
                for (int j = 0; j < numberOfChart; j++) {
                    stringToWrite += " ";
                }
                stringToWrite += text;
                stringToWrite += "\n";
                break;
            case RIGHT:
                int nChart = PRINTER_RESOLUTION - textLength;
                // Add space at the end of text.
                stringToWrite += text;
                for (int j = 0; j < nChart; j++) {
                    stringToWrite += " ";
                }
                stringToWrite += "\n";
                break;
        }
        return stringToWrite;
    }

    /**
     * Encodes with the platform default charset and flushes after each string.
     */
    public void print(String text, Alignment alignment, OutputStream outputStream) {
        try {
            outputStream.write(getAlignedText(alignment, text).getBytes());
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Writes divider once per character of line width, with no newline and no flush. A
     * one-character divider fills exactly one line, e.g. 32 dashes on 58 mm paper.
     */
    public void printDivider(OutputStream outputStream, String divider) {
        initPrinterResolution();
        try {
            for (int i = 0; i < PRINTER_RESOLUTION; i++) {
                outputStream.write(divider.getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * On 32-wide paper with LEFT this writes 16 spaces, 16 copies and a newline. A two-character
     * divider makes the run 32 long, so getAlignedText returns it without a newline.
     */
    public void printHalfDivider(OutputStream outputStream, String divider, Alignment alignment) {
        initPrinterResolution();
        try {
            String text="";
            for (int i = 0; i < PRINTER_RESOLUTION/2; i++) {
                text+=divider;
            }
            outputStream.write(getAlignedText(alignment,text).getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void printNextLine(OutputStream outputStream) {
        try {
            outputStream.write("\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Splits a name into pieces no longer than columnProductName minus columns/numberOfColumn.
     * With the 58 mm arguments (3, 3, 13) the limit is 12, with 80 mm (4, 3, 19) it is 18, and
     * with 112 mm (6, 3, 26) it is 24. productName must not be null and numberOfColumn must not be
     * zero.
     */
    public static List<String> convertNameToLines(String productName,int columns, int numberOfColumn, int columnProductName) {
        List<String> nameInLines = new ArrayList<>();
        int maxLines = columns/numberOfColumn;
        int maxProductName = columnProductName-maxLines;

        if (productName.length() > maxProductName ) {
            // Splits on single spaces; tokens that Validator.isValid rejects are skipped.
            List<String> items = Arrays.asList(productName.split(" "));
            String tmp = "";
            for (int i = 0 ; i < items.size() ; i++) {
                if (Validator.isValid(items.get(i))) {
                    // Words shorter than the limit join the pending text. With limit 12, "Chicken"
                    // plus " Tikka" makes 13, so "Chicken" is emitted and "Tikka" starts anew.
                    // "Tikka Masala" is exactly 12 and is emitted at once.
                    if(items.get(i).length() < maxProductName){
                        String line = tmp + (Validator.isValid(tmp) ? " " : "") + items.get(i);
                        if (line.length() < maxProductName) {
                            tmp = line;
                        } else  if(line.length() == maxProductName){
                            nameInLines.add(line);
                            tmp="";
                        } else{
                            nameInLines.add(tmp + (Validator.isValid(tmp) ? " " : ""));
                            tmp = items.get(i);
                        }
                    } else {
                        // Longer words flush the pending text and are cut into limit-sized slices.
                        // With limit 12, "Extralongproductname" yields "Extralongpro" and leaves
                        // "ductname" pending for the next word.
                        if(Validator.isValid(tmp)){
                            nameInLines.add(tmp);
                        }
                        int part = items.get(i).length() / maxProductName;

                        for(int j = 1; j <= part; j++){
                            nameInLines.add(items.get(i).substring((j-1)*maxProductName, maxProductName * j));
                        }
                        tmp = items.get(i).substring((part*maxProductName));
                    }
                }
            }
            if(Validator.isValid(tmp)){
                nameInLines.add(tmp);
            }

        } else  {
            nameInLines.add(productName);
        }
        return nameInLines;
    }

    /**
     * Column layout for product lines, defaulting to the 58 mm sizes. The initPrinterResolution
     * overloads rescale it by 1, 1.5 or 2 for 58, 80 or 112 mm paper.
     */
    private static int PRODUCT_MARGIN_RESOLUTION = 1;
    private static int COLUMN_PRODUCT_NAME_RESOLUTION = 13;
    private static int PRODUCT_NAME_MAX_LENGTH = 11;
    private static int COLUMN_QTY_RESOLUTION = 5;
    private static int COLUMN_PER_UNIT_RESOLUTION = 8;
    private static int COLUMN_LENGTH_3_RESOLUTION = 8;
    private static int NUMBER_OF_COLUMN = 3;

    /**
     * An empty stored paper size changes nothing, so the previous widths stay. An unrecognised
     * non-empty value leaves PRINTER_RESOLUTION alone but resets the columns to the 58 mm sizes.
     */
    private static void initPrinterResolution(Context context){
        double numX =  1.0;
        if (!PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").isEmpty()) {
            if (PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals( "58 mm(2 inches)")) {
                PRINTER_RESOLUTION = 32;
                PRODUCT_NAME_MULIPLY_VALUE = 2;
            }else if (PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals( "80 mm(3 inches)")) {
                PRINTER_RESOLUTION = 48;
                PRODUCT_NAME_MULIPLY_VALUE = (int) (numX*3);
                numX= 1.5;
            } else if(PreferenceDB.getInstance(context).getPrinterPaperSizeType("printer_paper_size").equals( "112 mm(4 inches)")){
                PRINTER_RESOLUTION = 64;
                PRODUCT_NAME_MULIPLY_VALUE = (int) (numX*4);
                numX= 2;
            }

            // The casts truncate. At 80 mm the name column is 19, quantity 7, unit price 12, name
            // length 16, column count 4 and margin 1; at 112 mm they are 26, 10, 16, 22, 6 and 2.
            COLUMN_PRODUCT_NAME_RESOLUTION = (int) (13*numX);
            COLUMN_QTY_RESOLUTION = (int) (5*numX);
            COLUMN_PER_UNIT_RESOLUTION = (int) (8*numX);
            PRODUCT_NAME_MAX_LENGTH= (int) (11*numX);
            NUMBER_OF_COLUMN=(int) (3*numX);
            COLUMN_LENGTH_3_RESOLUTION=COLUMN_PER_UNIT_RESOLUTION;
            PRODUCT_MARGIN_RESOLUTION = (int) (1*numX);
        }
    }
    /**
     * Mirrors the static overload but leaves PRODUCT_MARGIN_RESOLUTION as the static overload last
     * set it.
     */
    private void initPrinterResolution(){
        double numX =  1.0;
        if (!PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size").isEmpty()) {
            if (PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size").equals( "58 mm(2 inches)")) {
                PRINTER_RESOLUTION = 32;
                PRODUCT_NAME_MULIPLY_VALUE = 2;
            }else if (PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size").equals( "80 mm(3 inches)")) {
                PRINTER_RESOLUTION = 48;
                PRODUCT_NAME_MULIPLY_VALUE = (int) (numX*3);
                numX= 1.5;
            } else if(PreferenceDB.getInstance(getContext()).getPrinterPaperSizeType("printer_paper_size").equals( "112 mm(4 inches)")){
                PRINTER_RESOLUTION = 64;
                PRODUCT_NAME_MULIPLY_VALUE = (int) (numX*4);
                numX= 2;
            }
            COLUMN_PRODUCT_NAME_RESOLUTION = (int) (13*numX);
            COLUMN_QTY_RESOLUTION = (int) (5*numX);
            COLUMN_PER_UNIT_RESOLUTION = (int) (8*numX);
            PRODUCT_NAME_MAX_LENGTH= (int) (11*numX);
            NUMBER_OF_COLUMN=(int) (3*numX);
            COLUMN_LENGTH_3_RESOLUTION=COLUMN_PER_UNIT_RESOLUTION;
        }
    }
    /**
     * The first name line carries name, unit, unit price and total, each padded to where its
     * column starts. Later lines carry only further name slices. With 58 mm widths the unit
     * follows 14 characters, the unit price 20 and the total 29. A null product yields only a
     * newline.
     */
    public static String getProductPrintString(Context context,Product product){
        initPrinterResolution(context);
        StringBuilder stringBuilder = new StringBuilder();
        if(product!=null){
            String productName = product.getName();
            String productUnit = product.getUnit();
            String perUnitPrice = product.getUnitPrice();

            String totalPrice = "";
            if(Validator.isValid(product.getTotalPrice())) {
                totalPrice = product.getTotalPrice();
            }
            List<String> productNameLines = convertNameToLines(productName,NUMBER_OF_COLUMN,3,COLUMN_PRODUCT_NAME_RESOLUTION);
            for(int i=0;i<productNameLines.size();i++){
                String line = "";
                String pName =productNameLines.get(i);
                if(Validator.isValid(pName)){
                    line+=pName;
                    line = cleanAndAddPaddingToString(line,(COLUMN_PRODUCT_NAME_RESOLUTION+PRODUCT_MARGIN_RESOLUTION));
                    if(i==0){
                        if(Validator.isValid(productUnit)) {
                            line += productUnit;
                        }
                        line = cleanAndAddPaddingToString(line,(COLUMN_PRODUCT_NAME_RESOLUTION+COLUMN_QTY_RESOLUTION+2*PRODUCT_MARGIN_RESOLUTION));
                        if(Validator.isValid(perUnitPrice)) {
                            line += perUnitPrice;
                        }
                        if(Validator.isValid(totalPrice)) {
                            line = cleanAndAddPaddingToString(line,(COLUMN_PRODUCT_NAME_RESOLUTION+COLUMN_QTY_RESOLUTION+COLUMN_PER_UNIT_RESOLUTION+3*PRODUCT_MARGIN_RESOLUTION));
                            line += totalPrice;
                        }
                    }
                    // Pads every line, wrapped name lines included, out to the start of the total
                    // column; longer lines, such as any with a total, are left as they are.
                    line = cleanAndAddPaddingToString(line,(COLUMN_PRODUCT_NAME_RESOLUTION+COLUMN_QTY_RESOLUTION+COLUMN_PER_UNIT_RESOLUTION+3*PRODUCT_MARGIN_RESOLUTION));
                    stringBuilder.append(line);
                    stringBuilder.append("\n");
                }

            }

        }
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }
    /**
     * Only text that passes Validator.isValid and is shorter than paddingLength is changed. Tab
     * and line-break runs are removed, then spaces are added, so "Tea" padded to 14 gains 11
     * spaces. Longer text is returned unchanged, line breaks included.
     */
    private static String cleanAndAddPaddingToString(String text, int paddingLength){
        if(Validator.isValid(text) && text.length() <paddingLength){
            text = text.replaceAll("[\\t\\n\\r]+","");
            while (text.length() < paddingLength) {
                text += " ";
            }
        }
        return text;
    }
    /**
     * With the block's own closing newline, this leaves two empty lines after the product's last
     * line.
     */
    public void printProduct(Product product, OutputStream outputStream) {
        try {
            // print empty line between product separation
            printNextLine(outputStream);
            outputStream.write(getProductPrintString(getContext(),product).getBytes());
            printNextLine(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses fixed spacing rather than the column widths, so the fields shift with their lengths.
     * The three-field form is used when the total fails Validator.isValid.
     */
    public void printProductHeader(Product product, OutputStream outputStream) {
        if (product == null) {
            return;
        }
        try {
            if (!Validator.isValid(product.getTotalPrice()))
                outputStream.write(String.format(Locale.ENGLISH,"%s       %s    %s", product.getName(), product.getUnit(),
                        product.getUnitPrice()).getBytes());
            else
                outputStream.write(String.format(Locale.ENGLISH,"%s    %s  %s  %s", product.getName(), product.getUnit(),
                        product.getUnitPrice(), product.getTotalPrice()).getBytes());

            printNextLine(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void printProductHeader(OutputStream outputStream) {
        String header = "Product";
        String qty = "Qty";
        String per_unit = "PerUnit";
        String total = "Total";
        try {
            outputStream.write(String.format(Locale.ENGLISH,"%s    %s  %s  %s",header,qty,per_unit,total).getBytes());
            printNextLine(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Print total record summary in alignment format.
     *
     * @param receipt      user selected receipt.
     * @param outputStream is the platform to write the data
     */
    public void printTotalSummary(Receipt receipt, OutputStream outputStream) {
        if (receipt == null) {
            return;
        }
        initPrinterResolution();
        Alignment alignment = Alignment.LEFT;
        // On 58 mm paper: 16 spaces, 16 underscores, newline.
        printHalfDivider(outputStream, "_",alignment);
        String stringTotalPrice;
        // A non-positive total price gives one line showing getTotalUnitPrice. Otherwise
        // getTotalUnit prints as the total and getTotalUnitPrice follows after it. That second
        // line uses %s, so it is not fixed to two decimals, and RIGHT leaves it at the line start.
        if (receipt.getTotalPrice() <= 0) {
            stringTotalPrice = String.format(Locale.ENGLISH,"Total: %.2f", receipt.getTotalUnitPrice());
        } else {
            stringTotalPrice = String.format(Locale.ENGLISH,"Total: %.2f", receipt.getTotalUnit());
            print(stringTotalPrice, alignment, outputStream);
            stringTotalPrice = String.format(Locale.ENGLISH,"Total after discount: %s", receipt.getTotalUnitPrice());
            alignment = Alignment.RIGHT;
        }
        print(stringTotalPrice, alignment, outputStream);
    }

    public void setListener(OnConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * Must run on the UI thread, since it updates a TextView.
     */
    public void setPrinterStatus(String status) {
        mConnectedStatus.setText(status);
    }
}
