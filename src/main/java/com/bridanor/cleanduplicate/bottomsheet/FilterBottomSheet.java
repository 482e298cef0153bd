/*
 * Shows a bottom sheet where the user picks a date filter and, optionally, a minimum file size,
 * then reports the result through the FilterDate callback. The filter is a preset age, "All", or a
 * custom start and end date. The caller passes the current state to the long constructor, and
 * onCreateDialog builds the views, highlights the current choice and wires handlers that change
 * the same fields. The OK button turns those fields into a start date, an end date and flags for
 * the listener. Reset restores the defaults and reports them with the reset flag set.
 */
package com.bridanor.cleanduplicate.bottomsheet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.DialogDateFilterBinding;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.Calendar;

public class FilterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Created only in onCreateDialog, so CheckStartDates and CheckEndDates, which write to it, can
     * only run after the dialog has been built.
     */
    DialogDateFilterBinding binding;
    /**
     * Used for the dialog, the inflater and the date pickers in place of the fragment's own
     * context; null marks a sheet built through the no-argument constructor.
     */
    Context context;
    /**
     * Called only by the OK and Reset buttons; Close, back or a tap outside the cancelable sheet
     * dismiss it without reporting anything.
     */
    FilterDate listener;

    /**
     * These are the caller's own Calendar objects, stored by reference, so date picks and Reset
     * change them for the caller as well.
     */
    Calendar startCalendar, endCalendar;
    /**
     * The committed custom dates in milliseconds; the calendars are moved back to these values
     * each time a picker opens.
     */
    long startDateMillis, endDateMillis;
    boolean isCustom, showFileSize;
    /**
     * Each preset field holds a start date in milliseconds, with 0 meaning not chosen; sizeBytes
     * is the minimum file size in bytes.
     */
    long sixMonths, twelveMonths, twoYears, threeYears, moreThreeYears, sizeBytes;
    /**
     * -1 means a preset decides the start date; All and Reset set 0, and any other value from the
     * caller is treated like All because the code only compares against -1.
     */
    int selectedIndex;

    /**
     * One callback carries the whole filter state, so the caller can store it and hand it back to
     * the constructor the next time the sheet opens.
     */
    public interface FilterDate {
        void GetFilterDate(long startDateMillis, long endDateMillis, boolean isCustom, long sixMonths,
                           long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int selectedIndex, long sizeBytes, boolean reset);
    }

    /**
     * Fragments need a public no-argument constructor for the framework to recreate them. This one
     * sets no fields, so onCreateDialog closes a sheet recreated through it.
     */
    public FilterBottomSheet() {
    }

    /**
     * Selected gives a yellow card with black text and unselected a transparent card with yellow
     * text; the preset cards are painted by setSelectionsColor instead.
     */
    private void setSelectionColor(CardView card, TextView txt, boolean selected) {
        if (selected) {
            card.setCardBackgroundColor(getResources().getColor(R.color.yellow));
            txt.setTextColor(getResources().getColor(R.color.black));
        } else {
            card.setCardBackgroundColor(getResources().getColor(R.color.transparent));
            txt.setTextColor(getResources().getColor(R.color.yellow));
        }
    }

    /**
     * Keeps the range ordered after an end date is picked: if the end falls before the start, it
     * is moved up to the start. For example, start 10 March and picked end 5 March leaves both on
     * 10 March. The label is refreshed in either case.
     */
    public void CheckEndDates() {
        if (endCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
            endDateMillis = endCalendar.getTimeInMillis();
        }

        binding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));
    }

    /**
     * Mirror of CheckEndDates for a picked start date: a start after the end is pulled back to the
     * end, and then the start label is refreshed.
     */
    public void CheckStartDates() {
        if (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
            startCalendar.setTimeInMillis(endCalendar.getTimeInMillis());
            startDateMillis = startCalendar.getTimeInMillis();
        }

        binding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
    }

    /**
     * Integer division truncates, so 5,767,168 bytes (5.5 MB) shows as 5 MB.
     */
    public int GetMegaBytes(){
        return (int)(sizeBytes / (1024 * 1024));
    }

    /**
     * The product is computed in int before widening; the seek bar tops out at 500, which gives
     * 524,288,000 and fits well inside int range.
     */
    public long GetBytes(int megaBytes) {
        return megaBytes * 1024 * 1024;
    }

    // The last non-zero preset date wins; 0 when no preset is chosen.
    public long GetPresetStartDate() {
        long date = 0;

        if (sixMonths != 0)
            date = sixMonths;

        if (twelveMonths != 0)
            date = twelveMonths;

        if (twoYears != 0)
            date = twoYears;

        if (threeYears != 0)
            date = threeYears;

        if (moreThreeYears != 0)
            date = moreThreeYears;

        return date;
    }

    /**
     * Paints seven cards in one pass. The first pair is the card being marked, and with isFirst
     * false its stroke becomes transparent while the other six get a yellow stroke. All seven
     * texts turn black. Because every call repaints all seven cards, the latest call alone decides
     * how the row looks.
     */
    public void setSelectionsColor(MaterialCardView card1, TextView txt1, MaterialCardView card2, TextView txt2, MaterialCardView card3, TextView txt3, MaterialCardView card4, TextView txt4, MaterialCardView card5, TextView txt5, MaterialCardView card6, TextView txt6, MaterialCardView card7, TextView txt7, boolean isFirst) {

        if (isFirst) {
            card1.setStrokeColor(getResources().getColor(R.color.yellow));
            txt1.setTextColor(getResources().getColor(R.color.black));
        } else {
            card1.setStrokeColor(getResources().getColor(R.color.transparent));
            txt1.setTextColor(getResources().getColor(R.color.black));
        }

        card2.setStrokeColor(getResources().getColor(R.color.yellow));
        txt2.setTextColor(getResources().getColor(R.color.black));

        card3.setStrokeColor(getResources().getColor(R.color.yellow));
        txt3.setTextColor(getResources().getColor(R.color.black));

        card4.setStrokeColor(getResources().getColor(R.color.yellow));
        txt4.setTextColor(getResources().getColor(R.color.black));

        card5.setStrokeColor(getResources().getColor(R.color.yellow));
        txt5.setTextColor(getResources().getColor(R.color.black));

        card6.setStrokeColor(getResources().getColor(R.color.yellow));
        txt6.setTextColor(getResources().getColor(R.color.black));

        card7.setStrokeColor(getResources().getColor(R.color.yellow));
        txt7.setTextColor(getResources().getColor(R.color.black));

    }

    /**
     * The state arguments are usually what the previous FilterDate callback reported. The start
     * and end millis are read from the calendars here, so both calendars must be non-null.
     */
    public FilterBottomSheet(Context context, FilterDate listener, Calendar startCalendar, Calendar endCalendar, boolean isCustom, long sixMonths,
                             long twelveMonths, long twoYears, long threeYears, long moreThreeYears, int selectedIndex, boolean showFileSize, long sizeBytes) {
        this.context = context;
        this.listener = listener;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.isCustom = isCustom;
        this.sixMonths = sixMonths;
        this.showFileSize = showFileSize;
        this.sizeBytes = sizeBytes;
        this.twelveMonths = twelveMonths;
        this.twoYears = twoYears;
        this.threeYears = threeYears;
        this.moreThreeYears = moreThreeYears;
        this.selectedIndex = selectedIndex;
        startDateMillis = startCalendar.getTimeInMillis();
        endDateMillis = endCalendar.getTimeInMillis();
    }

    /**
     * Builds the sheet and installs every handler; all handlers share this instance's fields, so a
     * choice made in one handler is seen by OK and Reset.
     */
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // A sheet the framework recreated after a restart has no context, listener or calendars,
        // and the screen that opened it is gone, so it is closed instead of built.
        if (context == null) {
            dismiss();
            return new BottomSheetDialog(requireContext());
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);

        // Inflated with no parent because the dialog itself becomes the parent through
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_date_filter, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        // When the size row is hidden, the seek bar never moves, so sizeBytes goes back to the
        // listener unchanged.
        if (showFileSize) {
            binding.llSize.setVisibility(View.VISIBLE);
            // Caps the slider at 500 MB. A stored size above that is clamped on the slider, but
            // the label still shows the stored value until the user drags it.
            binding.seekbar.setMax(500);
            // Set before the change listener is attached, so showing the stored size does not
            // write sizeBytes back through GetBytes.
            binding.seekbar.setProgress(GetMegaBytes());
            binding.txtSize.setText("File Size : >" + GetMegaBytes() + " MB");
        }

        binding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
        binding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));

        // Custom takes priority: when isCustom is set, the presets and "All" are not checked and
        // the date panel opens at once.
        if (isCustom) {
            setSelectionsColor(binding.cardCustom, binding.txtCustom, binding.cardAll, binding.txtAll, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            binding.llCustom.setVisibility(View.VISIBLE);
        } else {
            if (sixMonths != 0)
                setSelectionsColor(binding.cardSix, binding.txtSix, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);

            if (twelveMonths != 0)
                setSelectionsColor(binding.cardTwelve, binding.txtTwelve, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);

            if (twoYears != 0)
                setSelectionsColor(binding.cardTwo, binding.txtTwo, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);

            if (threeYears != 0)
                setSelectionsColor(binding.cardThree, binding.txtThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardMoreThree, binding.txtMoreThree, false);

            if (moreThreeYears != 0)
                setSelectionsColor(binding.cardMoreThree, binding.txtMoreThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, false);

            // The checks run in the same order as GetPresetStartDate, and each call repaints all
            // seven cards, so the last true condition decides the highlight. "All" comes last and
            // overrides any preset whenever selectedIndex is not -1.
            if (selectedIndex != -1)
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);

        }

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The round trip keeps the label exact: progress 12 becomes 12,582,912 bytes,
                // which GetMegaBytes turns back into 12.
                sizeBytes = GetBytes(i);
                binding.txtSize.setText("File Size : >" + GetMegaBytes() + " MB");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                // The preset dates come from AppConstants when the card is tapped, so a sheet left
                // open keeps the date of that moment.
                sixMonths = AppConstants.GetSixMonth();
                setSelectionsColor(binding.cardSix, binding.txtSix, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                // Every preset handler sets its own date, zeroes the other four and sets
                // selectedIndex to -1. At most one preset is then non-zero, so the order in
                // GetPresetStartDate does not matter for choices made here.
                selectedIndex = -1;
                moreThreeYears = 0;
                threeYears = 0;
                twoYears = 0;
                twelveMonths = 0;
            }
        });

        binding.cardTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                twelveMonths = AppConstants.GetTwelveMonth();
                setSelectionsColor(binding.cardTwelve, binding.txtTwelve, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedIndex = -1;
                moreThreeYears = 0;
                threeYears = 0;
                twoYears = 0;
                sixMonths = 0;
            }
        });

        binding.cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                twoYears = AppConstants.GetTwoYear();
                setSelectionsColor(binding.cardTwo, binding.txtTwo, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedIndex = -1;
                moreThreeYears = 0;
                threeYears = 0;
                twelveMonths = 0;
                sixMonths = 0;
            }
        });

        binding.cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                threeYears = AppConstants.GetThreeYear();
                setSelectionsColor(binding.cardThree, binding.txtThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedIndex = -1;
                moreThreeYears = 0;
                twoYears = 0;
                twelveMonths = 0;
                sixMonths = 0;
            }
        });


        binding.cardMoreThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                moreThreeYears = AppConstants.GetThreeYear();
                setSelectionsColor(binding.cardMoreThree, binding.txtMoreThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, false);
                selectedIndex = -1;
                threeYears = 0;
                twoYears = 0;
                twelveMonths = 0;
                sixMonths = 0;
            }
        });


        // "All" clears every preset and sets selectedIndex to 0, which makes OK send 0 as the
        // start, so there is no lower date bound.
        binding.cardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedIndex = 0;
                moreThreeYears = 0;
                threeYears = 0;
                twoYears = 0;
                twelveMonths = 0;
                sixMonths = 0;
            }
        });

        // Only opens the panel and moves the highlight; presets and selectedIndex keep their
        // values and are still sent with the custom dates, since OK chooses the custom path from
        // the panel's visibility.
        binding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llCustom.setVisibility(View.VISIBLE);
                setSelectionsColor(binding.cardCustom, binding.txtCustom, binding.cardAll, binding.txtAll, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
        });

        binding.cardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving the calendar back to the committed start makes the picker open on the
                // last accepted date instead of any value left from an earlier pick.
                startCalendar.setTimeInMillis(startDateMillis);
                DatePickerDialog dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // Year, month and day come from the picker and the clock fields are
                        // cleared, so startDateMillis follows the chosen day rather than the time
                        // the sheet opened.
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, monthOfYear);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);
                        startDateMillis = startCalendar.getTimeInMillis();
                        // Runs after startDateMillis is stored, so a clamped start replaces the
                        // picked value in both the field and the calendar.
                        CheckStartDates();
                    }
                }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });

        binding.cardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset as for the start date, so the end picker opens on the last accepted
                // end date.
                endCalendar.setTimeInMillis(endDateMillis);
                DatePickerDialog dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, monthOfYear);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        endCalendar.set(Calendar.MINUTE, 0);
                        endCalendar.set(Calendar.SECOND, 0);
                        endDateMillis = endCalendar.getTimeInMillis();
                        // The clamp may raise the end to the start, and it rewrites endDateMillis
                        // when it does.
                        CheckEndDates();
                    }
                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });


        // Closes without calling the listener, so nothing chosen in this session reaches the
        // caller; the shared calendars may still have been moved by date picks.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, but binding and the fields stay usable, so the
                // values below are read after dismissal.
                dialog.dismiss();

                // A visible custom panel means custom dates were chosen, whether they came from
                // the caller's isCustom or from a tap on the custom card.
                if (binding.llCustom.getVisibility() == View.VISIBLE)
                    listener.GetFilterDate(startDateMillis, endDateMillis, true, sixMonths, twelveMonths, twoYears, threeYears, moreThreeYears, selectedIndex, sizeBytes, false);
                else {

                    // A selectedIndex other than -1 means "All" is chosen, so the start is 0 and
                    // no lower date bound applies. Otherwise the chosen preset date becomes the
                    // start. If no preset is set, GetPresetStartDate returns 0 as well.
                    if (selectedIndex != -1) {
                        listener.GetFilterDate(0L, endDateMillis, false, sixMonths, twelveMonths, twoYears, threeYears, moreThreeYears, selectedIndex, sizeBytes, false);
                    } else {
                        listener.GetFilterDate(GetPresetStartDate(), endDateMillis, false, sixMonths, twelveMonths, twoYears, threeYears, moreThreeYears, selectedIndex, sizeBytes, false);
                    }
                }
            }
        });


        // Reset restores defaults and reports them at once, with the last argument set true so the
        // caller can tell a reset from an OK.
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                binding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);

                selectedIndex = 0;
                moreThreeYears = 0;
                threeYears = 0;
                twoYears = 0;
                twelveMonths = 0;
                sixMonths = 0;

                // Both ends are set to today's date through AppConstants.GetOnlyDate, and the
                // calendars follow, so the caller's calendars also show today.
                startDateMillis = AppConstants.GetOnlyDate(System.currentTimeMillis());
                endDateMillis = AppConstants.GetOnlyDate(System.currentTimeMillis());

                startCalendar.setTimeInMillis(startDateMillis);
                endCalendar.setTimeInMillis(endDateMillis);

                // Sets the default minimum size to 5 MB, which is 5,242,880 bytes.
                sizeBytes = GetBytes(5);

                // Start is 0 with selectedIndex 0 and all presets cleared, which matches the "All"
                // state that OK would send.
                listener.GetFilterDate(0L, endDateMillis, false, sixMonths, twelveMonths, twoYears, threeYears, moreThreeYears, selectedIndex, sizeBytes, true);
            }
        });

        // Every handler above captures this dialog and the shared fields, so they act on this
        // instance for as long as the sheet is shown.
        return dialog;
    }
}
