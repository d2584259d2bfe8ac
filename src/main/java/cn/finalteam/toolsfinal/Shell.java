package cn.finalteam.toolsfinal;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Shell相关封装
 * Shell.runCommand
 */
public class Shell {
    /**
     * chech root
     */
    public static boolean isRoot() {
        // Runs su without capturing output, so this is true only when su starts and exits with
        // status 0.
        String command = "echo root";
        CommandResult result = runCommandCapture(command, true, false);
        return (result.exitCode == 0);
    }

    /**
     * run command
     *
     * @param command Command to execute
     * @param isRoot  If true，the command executes as root
     * @return {@link CommandResult}
     */
    public static CommandResult runCommand(String command, boolean isRoot) {
        return runCommandArray(new String[]{command}, isRoot);
    }

    /**
     * run command list
     *
     * @param commandList Command list to execute
     * @param isRoot      If true，the command executes as root
     * @return {@link CommandResult}
     */
    public static CommandResult runCommandList(List<String> commandList, boolean isRoot) {
        String[] command = commandList == null ? null : commandList.toArray(new String[]{});
        return runCommandArray(command, isRoot);
    }

    /**
     * run command array
     *
     * @param commands Command array to execute
     * @param isRoot   If true，the command executes as root
     * @return {@link CommandResult}
     */
    public static CommandResult runCommandArray(String[] commands, boolean isRoot) {
        return runCommandArrayCapture(commands, isRoot, true);
    }

    /**
     * run command
     *
     * @param command       Command to execute
     * @param isRoot        If true，the command executes as root
     * @param isNeedCapture If true，need capture output
     * @return {@link CommandResult}
     */
    public static CommandResult runCommandCapture(String command, boolean isRoot, boolean isNeedCapture) {
        return runCommandArrayCapture(new String[]{command}, isRoot, isNeedCapture);
    }

    /**
     * run command list
     *
     * @param commandList   Command list to execute
     * @param isRoot        If true，the command executes as root
     * @param isNeedCapture If true，need capture output
     * @return {@link CommandResult}
     */
    public static CommandResult runCommandListCapture(List<String> commandList, boolean isRoot, boolean isNeedCapture) {
        String[] command = commandList == null ? null : commandList.toArray(new String[]{});
        return runCommandArrayCapture(command, isRoot, isNeedCapture);
    }

    /**
     * Run commands
     *
     * @param commands      Commands to execute
     * @param isRoot        If true，run the command with the authority of su
     * @param isNeedCapture If true, need get the run result
     * @return {@link CommandResult}
     */
    public static CommandResult runCommandArrayCapture(String[] commands, boolean isRoot, boolean isNeedCapture) {
        // Stays -1 when there are no commands, or when exec or waitFor throws before an exit code
        // is read.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream os = null;
        try {
            // All commands go to the stdin of one shell process, so they run in order and share
            // state such as the working directory.
            process = Runtime.getRuntime().exec(isRoot ? SU_COMMAND : SH_COMMAND);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped. An array holding only nulls still starts the shell and
                // sends exit.
                if (command == null) {
                    continue;
                }
                // donnot use os.writeBytes(commmand), avoid chinese charset error
                os.write(command.getBytes());
                os.writeBytes(LINE_SEPARATOR);
                os.flush();
            }
            // The shell ends on exit, which lets waitFor return. With no argument, exit keeps the
            // status of the last command.
            os.writeBytes(EXIT_COMMAND);
            os.flush();

            // Both outputs are read to their end before waitFor, stderr on a thread of its own, so a
            // shell that writes more than a pipe holds never blocks; without capture they are
            // dropped.
            StringBuilder output = new StringBuilder();
            StringBuilder errors = new StringBuilder();
            // need to capture the output
            if (isNeedCapture) {
                successMsg = output;
                errorMsg = errors;
            }
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            Thread errorReader = readLines(errorResult, errors);
            String line;
            while ((line = successResult.readLine()) != null) {
                // Lines are joined with no separator, so output "a\nb" becomes "ab".
                output.append(line);
            }
            errorReader.join();
            result = process.waitFor();
        } catch (IOException e) {
            // Exceptions are only printed. result keeps -1, and any captured output may be partial.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                // The process is destroyed on every path, including a normal exit.
                process.destroy();
            }
        }

        // output and error are null when capture is off or when the call fails before the builders
        // exist.
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null
                : errorMsg.toString());
    }

    /**
     * Appends the reader's lines, with no separator, to lines on a new thread until the stream ends.
     */
    private static Thread readLines(final BufferedReader reader, final StringBuilder lines) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        lines.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        return thread;
    }

    public static class CommandResult {
        /**
         * the result of running
         **/
        public int exitCode;
        /**
         * success response
         **/
        public String output;
        /**
         * failed response
         **/
        public String error;

        public CommandResult(int exitCode) {
            this.exitCode = exitCode;
        }

        public CommandResult(int exitCode, String successMsg, String errorMsg) {
            this.exitCode = exitCode;
            this.output = successMsg;
            this.error = errorMsg;
        }
    }

    private Shell() {
        // Blocks instantiation, even through reflection.
        throw new AssertionError();
    }

    public static final String SU_COMMAND = "su";
    public static final String SH_COMMAND = "sh";
    public static final String EXIT_COMMAND = "exit\n";
    public static final String LINE_SEPARATOR = "\n";
}
