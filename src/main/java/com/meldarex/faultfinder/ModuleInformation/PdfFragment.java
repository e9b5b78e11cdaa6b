package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.Base.BaseFragment;
import com.meldarex.faultfinder.model.PdfItem;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reference PDFs of the selected module. Names starting with "ae" are downloaded into the cache
 * dir. All others load from assets with ".pdf" appended.
 */
public class PdfFragment extends BaseFragment {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    private ProgressBar progressBar;
    ArrayList<PdfItem> pdfItems = new ArrayList<>();
    String pdfFileName;
    private Exception loadError;
    private String cachedFileName = "";

    /**
     * position indexes pdfItems, so it is called only when the module has documents.
     */
    public void showPdf(int position) {
        pdfFileName = pdfItems.get(position).fileName;
        pdfView.recycle();

        if (pdfFileName.startsWith("ae")){ // names starting with "ae" are downloaded
            progressBar.setVisibility(View.VISIBLE);

            // run AsyncTask to download and load a PDF
            new PdfLoadTask().execute(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .getString("documentsUrl", "https://docs.example/CPID/GRAPHICS/Types/AEB/") + pdfFileName);
        } else {
            // so all other pdfs currently have no extension
            pdfFileName += ".pdf";
            // For example, fileName "manual" loads the asset "manual.pdf".
            progressBar.setVisibility(View.GONE);
            pdfView.fromAsset(pdfFileName).load();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf, container, false);
        ButterKnife.bind(this, view);
        // selectedModule must be non-null here. progressBar is bound before showPdf(0), which sets
        // its visibility.
        pdfItems = ((BaseActivity)getContext()).faultState.getReferences(FaultRepository.selectedModule.id);
        progressBar = view.findViewById(R.id.pdfSpinner);
        if (pdfItems.size() != 0) {
            showPdf(0);
        }
        return view;
    }

    /**
     * Downloads on a background thread. onPostExecute runs on the main thread and either shows the
     * cached file or an error dialog.
     */
    private class PdfLoadTask extends AsyncTask<String, Void, Void> {
        // The document this task loads, picked when the task is made.
        private final String taskFileName = pdfFileName;

        @Override
        protected Void doInBackground(String... sUrl) {

            // Any failure lands in loadError, which onPostExecute reads; a task starts without one.
            loadError = null;
            try {
                URL url = new URL(sUrl[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.connect();

                // download the file
                InputStream input = connection.getInputStream();
                File path = getActivity().getCacheDir();
                File file = new File(path, pdfFileName);
                // If URL parsing or the connection fails before this line, cachedFileName keeps its
                // earlier value and loadError tells onPostExecute of the failure.
                cachedFileName = file.getName();
                OutputStream output = new FileOutputStream(file.getAbsolutePath());

                byte[] data = new byte[1024];

                int count;
                // Copies in 1024-byte chunks. read() returns -1 at end of stream, which ends the
                // loop.
                while ((count = input.read(data)) > 0) {
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                e.printStackTrace();
                loadError = e;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The spinner is hidden on every outcome, before either early return.
            progressBar.setVisibility(View.GONE);
            if (getActivity() == null) return;

            //Make sure only most recent async task is visible: a later pick has changed pdfFileName
            if (!taskFileName.equals(pdfFileName)) return;

            File cacheDirectory = new File(getActivity().getCacheDir(), "");

            File pdfFile = new File(cacheDirectory, cachedFileName);

            // Failure means an error, no file or no recorded name. The dialog's only button, OK,
            // just dismisses it.
            if (loadError != null || !pdfFile.exists() || cachedFileName.equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("Failed To Load");
                alertDialog.setMessage("The selected PDF failed to load. Please try again.");

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, final int id) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            } else {
                // The cached file keeps the remote name, so a later download of the same name
                // overwrites it.
                PDFView.Configurator config = pdfView.fromFile(pdfFile);
                config.defaultPage(0);
                config.load();
            }
        }
    }
}
