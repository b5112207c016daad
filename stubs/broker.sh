#!/usr/bin/env bash
# Starts the MQTT broker the app talks to (Debian's mosquitto, a real broker) on 127.0.0.1:1883,
# unless one already listens there.
port=${STUB_MQTT_PORT:-1883}
if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then exit 0; fi
mosquitto=$(command -v mosquitto || echo /usr/sbin/mosquitto)
conf=$(mktemp)
printf 'listener %s 127.0.0.1\nallow_anonymous true\n' "$port" > "$conf"
"$mosquitto" -c "$conf" -d
for _ in $(seq 50); do
    (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && exit 0
    sleep 0.1
done
echo "mosquitto did not start on port $port" >&2
exit 1
