package unnamed;

/* Writes per-sample header bytes and table data for the current frame into the output. */
public final class SampleWriter {
    public FrameInfo info;
    public final WriterState state;
    public final BitOutput output;
    public FrameHeader format;
    public int sampleCount;
    public int tableIndex;
    public int repeatCount;
    public int bufferOffset;
    public boolean started;
    public final ByteBuffer scratch;
    public final ByteBuffer headerBuffer;
    public final ByteBuffer dataBuffer;

    public SampleWriter(BitOutput output, FrameInfo info, FrameHeader format) {
        this.output = output;
        this.info = info;
        this.format = format;
        this.state = new WriterState(1);
        this.scratch = new ByteBuffer();
        this.headerBuffer = new ByteBuffer(1);
        this.dataBuffer = new ByteBuffer();
        this.info = info;
        this.format = format;
        // The output format is set before reset. reset leaves started false, so nothing is written
        // until started.
        output.setFormat(info.track.format);
        reset();
    }

    /* Returns the cached frame for the current header, or null when not started or not valid */
    public final CachedFrame findFrame() {
        if (!this.started) {
            return null;
        }
        WriterState ws = this.state;
        FrameHeader hdr = (FrameHeader) ws.header;
        int idx = hdr.index;
        CachedFrame f = (CachedFrame) ws.cachedFrame;
        // A cached frame takes precedence over the track's frame at the header index. Frames that
        // are not valid are never returned.
        if (f == null) {
            f = this.info.track.frames[idx];
        }
        if (f != null && f.valid) {
            return f;
        }
        return null;
    }

    /* Advance to next sample — returns false when the current table run has ended */
    public final boolean advance() {
        this.sampleCount++;
        if (!this.started) {
            return false;
        }
        this.repeatCount++;
        int[] sampleTable = state.sampleTable;
        int tblIdx = this.tableIndex;
        // The counter is incremented before the compare. Example: if the entry is 3, the third
        // call returns false and moves to the next entry.
        if (this.repeatCount == sampleTable[tblIdx]) {
            this.tableIndex = tblIdx + 1;
            this.repeatCount = 0;
            return false;
        }
        return true;
    }

    /* Write the size byte, the frame data and, when needed, the table info; returns the bytes written */
    public final int writeFrame(int frame, int delta) {
        CachedFrame f = findFrame();
        if (f == null) return 0;
        WriterState ws = this.state;
        int size = f.size;
        ByteBuffer data;
        // A nonzero size reads that many bytes from the shared buffer. A zero size sends the
        // frame's whole byte array and uses its length as the size.
        if (size != 0) {
            data = (ByteBuffer) ws.buffer;
        } else {
            byte[] frameBytes = f.data;
            int len = frameBytes.length;
            data = this.dataBuffer;
            data.reset(frameBytes, len);
            size = frameBytes.length;
        }
        int idx = this.sampleCount;
        int hasTable;
        if (ws.hasSyncTable && ws.syncTable[idx]) {
            hasTable = 1;
        } else {
            hasTable = 0;
        }
        /* high bit of the size byte set = table info follows */
        int insertDelta;
        if (hasTable == 0 && delta == 0) {
            insertDelta = 0;
        } else {
            insertDelta = 1;
        }

        ByteBuffer hb = this.headerBuffer;
        // The size shares one byte with the flag, so it must be below 128. Example: size 20 with a
        // flag gives 0x94.
        hb.data[0] = (byte)((insertDelta != 0 ? 0x80 : 0) | size);
        hb.setPosition(0);
        BitOutput bo = this.output;
        bo.sampleData(hb, 1, 1);
        bo.sampleData(data, size, 1);

        if (insertDelta == 0) {
            return size + 1;
        }
        ByteBuffer writeBuf = this.scratch;
        if (hasTable == 0) {
            /* single entry holding the delta and the frame value */
            writeBuf.reset(8);
            // Eight bytes: count 1 as a big-endian short, delta as a big-endian short, then frame
            // big-endian. The total is size + 1 + 8.
            byte[] raw = writeBuf.data;
            raw[0] = 0; raw[1] = 1;
            raw[2] = (byte)((delta >> 8) & 0xff);
            raw[3] = (byte)(delta & 0xff);
            raw[4] = (byte)((frame >> 24) & 0xff);
            raw[5] = (byte)((frame >> 16) & 0xff);
            raw[6] = (byte)((frame >> 8) & 0xff);
            raw[7] = (byte)(frame & 0xff);
            bo.sampleData(writeBuf, 8, 1);
            size += 9;
            return size;
        }
        /* write table-format info bytes */
        ByteBuffer table = (ByteBuffer) ws.buffer;
        // The count is peeked, then the position is moved back 2 bytes, so the copy includes the
        // count. Entries are 6 bytes each: count 2 gives 14 bytes.
        int count = table.readUnsignedShort();
        table.skipBytes(-2);
        int tableSize = count * 6 + 2;
        if (delta != 0) {
            writeBuf.reset(tableSize);
            byte[] raw = writeBuf.data;
            table.readBytes(raw, 0, tableSize);
            // Delta is added to the 16-bit value in bytes 2 and 3 of the copy, keeping the low 16
            // bits. Example: 0x00F0 + 0x20 = 0x0110.
            int newOff = (((raw[2] & 0xff) << 8) | (raw[3] & 0xff)) + delta;
            raw[2] = (byte)((newOff >> 8) & 0xff);
            raw[3] = (byte)(newOff & 0xff);
        } else {
            // With no delta, the table is sent straight from its buffer.
            writeBuf = table;
        }
        bo.sampleData(writeBuf, tableSize, 1);
        return size + 1 + tableSize;
    }

    /* Reset writer state for a new stream */
    public final void reset() {
        // Clears counters and flags only. The buffer contents are left as they are.
        WriterState ws = this.state;
        ws.frameCount = 0;
        ws.position = 0L;
        ws.finished = false;
        ws.hasSyncTable = false;
        ws.valid = false;
        ws.cachedFrame = null;
        this.sampleCount = 0;
        this.tableIndex = 0;
        this.repeatCount = 0;
        this.bufferOffset = 0;
        this.started = false;
    }
}
