/*
 * Fetches the body of one HTTP request on an AsyncTask worker thread, reporting progress to a
 * ProgressBar and data to a DownloadListener. doInBackground hands its arguments to readBody,
 * which opens a GET when given only a URL, or a POST whose body is the remaining arguments joined
 * together, then reads the response. If the listener's buffer size is zero or less, the body is
 * gathered and returned whole; otherwise each chunk goes to listener.onReceive as it arrives.
 * Progress travels as (value, flag) pairs through publishProgress to updateProgress, and
 * onPostExecute passes the result, possibly null, to the listener.
 */
package com.draratix.draratix.download;

import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ProgressBar;

import com.draratix.draratix.callback.DownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, byte[]> {

    /**
     * Shared between the open methods and the readers; it stays null if the URL cannot be parsed
     * on a first call, which readBody and downloadBytes check.
     */
    protected HttpURLConnection connection = null;

    private ProgressBar progressBar;
    private DownloadListener listener;
    private Handler handler;

    public DownloadTask(ProgressBar progressBar, DownloadListener listener, Handler handler) {
        this.progressBar = progressBar;
        this.listener = listener;
        this.handler = handler;
    }

    protected byte[] downloadInBackground(String... params) {
        byte[] rets = null;
        try {
            rets = readBody(handler, params);
        } catch (Exception e) {
            e.getStackTrace();
        }

        return rets;
    }

    /**
     * The length of -1 sets this final delivery apart from the positive byte counts sent with each
     * streamed chunk.
     */
    protected void publishResult(byte[] result) {
        super.onPostExecute(result);
        listener.onReceive(result, -1);
    }

    // progress[1] == 0 sets the maximum, otherwise the current progress
    protected void updateProgress(Integer... progress) {
        // For example, publishProgress(5000, 0) sets the maximum to 5000, then (1024, 1) moves the
        // bar to 1024.
        int bound = progress[0];

        if (progressBar != null) {
            if (progress[1] == 0) {
                progressBar.setMax(bound);
            } else {
                progressBar.setProgress(bound);
            }
        }
    }

    protected int openGet(String... params) {
        // Returns 0 once connected and -1 if any step throws.
        int status = -1;

        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.setDoInput(true);
            connection.connect();

            status = 0;
        } catch (Exception e) {
        }

        return status;
    }

    protected int openPost(String... params) {
        int status = -1;

        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.setDoOutput(true);
            connection.setDoInput(true);

            connection.setRequestMethod("POST");

            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            connection.connect();
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());

            // Arguments after the URL are joined with no separator, so ("url", "a=1", "&b=2")
            // sends "a=1&b=2"; writeBytes keeps only the low byte of each char.
            String msg = "";
            for (int i = 1; i < params.length; i++) {
                msg += params[i];
            }

            dataOutputStream.writeBytes(msg);
            dataOutputStream.flush();
            dataOutputStream.close();

            status = 0;
        } catch (Exception e) {
        }

        return status;
    }

    public byte[] readBody(Handler handler, String... params) {
        byte[] bytes;
        InputStream stream = null;
        // A size of zero or less selects buffering into memory; a positive size selects streaming
        // chunks of that size to the listener.
        int len = this.listener.getBufferSize();

        try {
            if (params.length == 1) {
                openGet(params);
            } else if (params.length > 1) {
                openPost(params);
            } else {
                throw new Exception("err");
            }

            if (connection == null) {
                throw new Exception("err");
            }

            stream = connection.getInputStream();

            // This is -1 when the server sends no length; that value is also what the progress
            // bar's maximum is set to.
            int total = connection.getContentLength();
            publishProgress(total, 0);

            int received = 0;
            ByteArrayOutputStream output = null;
            if (len <= 0) {
                output = new ByteArrayOutputStream();
                bytes = new byte[1024];
            } else {
                bytes = new byte[len];
            }

            // A content length of 0 skips this loop; an unknown one (-1) reads to the end of the
            // stream.
            while (total < 0 || received < total) {
                int expected = -1;

                if (len <= 0) {
                    // With a known length each read is capped at the bytes left: for total 1500,
                    // after 1024 bytes the next cap is min(1024, 476) = 476.
                    expected = stream.read(bytes, 0, total < 0 ? bytes.length : Math.min(bytes.length, total - received));
                    if (expected > 0) {
                        output.write(bytes, 0, expected);
                    }
                } else {
                    // Streaming reads fill the whole buffer uncapped, and the same array is
                    // refilled on every read, so its contents hold only during the onReceive call.
                    expected = stream.read(bytes);
                    if (expected > 0) {
                        this.listener.onReceive(bytes, expected);
                    }
                }

                // End of stream finishes an unknown-length body but means truncation when a length
                // was promised.
                if (expected == -1) {
                    if (total < 0) {
                        break;
                    }
                    throw new Exception("err");
                }

                received += expected;
                publishProgress(received, 1);
            }

            // Catches a length mismatch after the loop, so a short or overlong known-length body
            // yields null.
            if (total >= 0 && received != total) {
                throw new Exception("err");
            }

            if (output != null) {
                // In streaming mode bytes still holds the reused chunk buffer, which is what gets
                // returned.
                bytes = output.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }

        // Reached only on success; the earlier return null skips closing the stream and
        // disconnecting.
        try {
            if (stream != null) {
                stream.close();
                connection.disconnect();
            }
        } catch (IOException e) {
        }

        return bytes;
    }

    /**
     * Same reading as readBody but without progress reports, and it needs a positive content
     * length, so an unknown-length or empty response returns null.
     */
    public byte[] downloadBytes(String... params) {
        byte[] bytes;
        InputStream stream = null;
        int len = this.listener.getBufferSize();

        try {
            if (params.length == 1) {
                openGet(params);
            } else if (params.length > 1) {
                openPost(params);
            } else {
                throw new Exception("err");
            }

            if (connection == null) {
                throw new Exception("err");
            }

            stream = connection.getInputStream();
            int total = connection.getContentLength();
            if (total <= 0) {
                throw new Exception("err");
            }

            int received = 0;
            ByteArrayOutputStream output = null;
            if (len <= 0) {
                output = new ByteArrayOutputStream();
                bytes = new byte[1024];
            } else {
                bytes = new byte[len];
            }

            while (received < total) {
                int expected = -1;

                if (len <= 0) {
                    expected = stream.read(bytes, 0, Math.min(bytes.length, total - received));
                    if (expected > 0) {
                        output.write(bytes, 0, expected);
                    }
                } else {
                    expected = stream.read(bytes);
                    if (expected > 0) {
                        this.listener.onReceive(bytes, expected);
                    }
                }

                if (expected == -1) {
                    throw new Exception("err");
                }

                received += expected;
            }

            if (received != total) {
                throw new Exception("err");
            }

            if (output != null) {
                bytes = output.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }

        try {
            if (stream != null) {
                stream.close();
                connection.disconnect();
            }
        } catch (IOException e) {
        }

        return bytes;
    }


    @Override
    protected void onProgressUpdate(Integer... progress) {
        updateProgress(progress);
    }

    @Override
    protected byte[] doInBackground(String... args) {
        return downloadInBackground(args);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        // Runs on the UI thread with the value returned by doInBackground, which is null on
        // failure.
        publishResult(bytes);
    }
}
