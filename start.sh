#!/usr/bin/env bash
# Starts the program under Robolectric, its host: builds it, starts the MQTT broker (Debian's
# mosquitto) and runs StartAppTest, which starts the game-server stand-in in its JVM, creates the
# manifest's Application, launches SplashActivity and prints each screen that opens ("[screen] ...")
# for the given number of seconds (default 20).
set -euo pipefail
cd "$(dirname "$0")"
bash stubs/broker.sh
mvn -B -q install -DskipTests
mvn -B -q -pl app surefire:test -Dtest=StartAppTest -Dstart.follow="${1:-20}" -Dsurefire.failIfNoSpecifiedTests=false
