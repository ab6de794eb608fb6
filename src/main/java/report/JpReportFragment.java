/*
 * Shows released weather reports in a list and opens a chosen report's page in a WebView over it.
 * onCreateView makes a CpJpWeatherReportPage the root view. onViewCreated wires the list to
 * ReportAdapter, shows the progress bar and asks the page's reportParser for the cached reports,
 * with this fragment as callback. onLoaded replaces items, onLoadFailed only hides the progress
 * bar, and onDestroyView detaches the parser and frees the WebView.
 */
package report;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportLoadCallback;
import com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The JMA press releases: the list (cached at once, then fetched), and a chosen release's page in
 * the page's web layout; back closes it again.
 */
public final class JpReportFragment extends Fragment implements ReportLoadCallback {
    /**
     * This is set in onCreateView and kept after the view is destroyed. The binding fields reached
     * through it are cast to their view types where used.
     */
    public CpJpWeatherReportPage page;
    public final ArrayList<ReleaseReportItem> items = new ArrayList<>();
    public WebView detailView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = new CpJpWeatherReportPage(inflater.getContext(), null);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) page.binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(new ReportAdapter());
        ((View) page.binding.detailLayout).setVisibility(View.GONE);
        ((View) page.binding.progressBar).setVisibility(View.VISIBLE);
        // The progress bar stays up until onLoaded or onLoadFailed comes back.
        page.reportParser.loadCachedReports(view.getContext(), this);
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback detaches this fragment from the parser. shutdownNow then drops the
        // parser's queued tasks and attempts to interrupt running ones.
        page.reportParser.callback = null;
        ((ExecutorService) page.reportParser.executor).shutdownNow();
        if (detailView != null) {
            detailView.destroy();
            detailView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoaded(List list) {
        if (page == null) {
            return;
        }
        ((View) page.binding.progressBar).setVisibility(View.GONE);
        // The whole list is replaced and then redrawn with notifyDataSetChanged. Each element is
        // cast, so the list must hold only ReleaseReportItem.
        items.clear();
        for (Object item : list) {
            items.add((ReleaseReportItem) item);
        }
        ((RecyclerView) page.binding.recyclerView).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        // The items from an earlier load stay on screen.
        if (page != null) {
            ((View) page.binding.progressBar).setVisibility(View.GONE);
        }
    }

    /** Opens a release's page over the list. */
    public void showReport(ReleaseReportItem item) {
        // The WebView is made and added to webContainer once, then reused for every later report
        // until onDestroyView destroys it.
        if (detailView == null) {
            detailView = new WebView(page.getContext());
            detailView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    ((View) page.binding.loadingProgress).setVisibility(View.GONE);
                }
            });
            ((FrameLayout) page.binding.webContainer).addView(detailView);
        }
        ((View) page.binding.detailLayout).setVisibility(View.VISIBLE);
        ((View) page.binding.loadingProgress).setVisibility(View.VISIBLE);
        // loadingProgress is shown just before this call and hidden by onPageFinished.
        detailView.loadUrl(item.url);
    }

    /**
     * This is an inner class, so it reads the fragment's items and calls showReport directly.
     */
    public final class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ReleaseReportItem item = items.get(position);
            holder.date.setText(item.date);
            holder.title.setText(item.title);
            // The listener is set again on each bind, so a recycled row opens the report now at
            // its position.
            holder.itemView.setOnClickListener(v -> showReport(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class Holder extends RecyclerView.ViewHolder {
            public final TextView date;
            public final TextView title;

            /**
             * Rows are built in code, with a date line above the title and the date in white at
             * about 70% opacity.
             */
            public Holder(LinearLayout row) {
                super(row);
                date = new TextView(row.getContext());
                date.setTextColor(0xB3FFFFFF);
                title = new TextView(row.getContext());
                title.setTextColor(Color.WHITE);
                row.addView(date);
                row.addView(title);
            }
        }
    }
}
