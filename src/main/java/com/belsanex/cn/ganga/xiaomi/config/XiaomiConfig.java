/*
 * Loads the game center app id, key and orientation once from a packaged resource. readConfigBytes
 * copies the resource into an IPW buffer, and getInstance XOR-decodes it through IBH.decodeXorVB1
 * with 7 before reading the fields with IPR. If any step fails, the instance keeps its field
 * defaults and the error is only printed.
 */
package com.belsanex.cn.ganga.xiaomi.config;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IPW;
import com.belsanex.cn.ganga.base.IR;

import java.io.InputStream;

public class XiaomiConfig {
    /**
     * Created on the first getInstance call and then reused; creation is not synchronized.
     */
    private static XiaomiConfig instance;
    public int orientation = 0;
    public String appId = "YOUR_APP_ID";
    public String appKey = "YOUR_APP_KEY";

    public static XiaomiConfig getInstance() {
        if (instance == null) {
            try {
                instance = new XiaomiConfig();
                // If the resource cannot be read, readConfigBytes returns null and the exception
                // raised here is caught below, which leaves the defaults in place.
                byte[] data = readConfigBytes().toByteArray();
                data = IBH.decodeXorVB1(data, 7);
                IPR dataReader = new IPR(data);
                int version = dataReader.readI32();
                // The first 32-bit value must equal this constant; any other value goes to the
                // throw below, so parsing stops with the defaults intact.
                if (version == 0x89090901) {
                    // The fields are read in a fixed order: appId, appKey, a third string, then a
                    // 32-bit orientation.
                    instance.appId = dataReader.readUTF8AsStringWithLength(2);
                    instance.appKey = dataReader.readUTF8AsStringWithLength(2);
                    // the third entry is read but not used
                    dataReader.readUTF8AsStringWithLength(2);
                    instance.orientation = dataReader.readI32();
                } else {
                    throw new Exception();
                }
            } catch (Throwable t) {
                new Exception("don't find the necessary configuration file").printStackTrace();
            }
        }
        // The instance is returned even when loading failed, so callers then see the default
        // values.
        return instance;
    }

    private static IPW readConfigBytes() {
        InputStream in = null;
        IPW out = null;
        try {
            in = XiaomiConfig.class.getResourceAsStream(IR.Base() + new String(XiaomiConstants.configFileName));
            out = new IPW();
            int len = 0;
            byte[] buf = new byte[1024];
            // The loop continues through reads of length zero and stops only when read returns -1
            // at end of stream.
            while ((len = in.read(buf, 0, buf.length)) >= 0) {
                out.write(buf, 0, len);
            }
            return out;
        } catch (Throwable t) {
            return null;
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (Throwable t) {
                }
        }
    }
}
