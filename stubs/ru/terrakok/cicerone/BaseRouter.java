// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.Map;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.result.ResultListener;

public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();
    private final Map<Integer, ResultListener> resultListeners = new HashMap<>();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void setResultListener(Integer resultCode, ResultListener listener) {
        resultListeners.put(resultCode, listener);
    }

    public void removeResultListener(Integer resultCode) {
        resultListeners.remove(resultCode);
    }

    protected boolean b(Integer resultCode, Object result) {
        ResultListener listener = resultListeners.get(resultCode);
        if (listener == null) {
            return false;
        }
        listener.onResult(result);
        return true;
    }
}
